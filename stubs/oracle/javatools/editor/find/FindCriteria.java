/* Small working replacement for the tools library's FindCriteria: what to search for and how. */
package oracle.javatools.editor.find;

/**
 * The settings of one search. A new object searches forward from the caret, without wrap, case,
 * whole word, regular expression, highlights or bounds.
 */
public class FindCriteria {
    /** The direction in which the match to select is looked for. */
    public enum Direction {
        FORWARD,
        BACKWARD
    }

    private String _text;
    private int _location = -1;
    private Direction _direction = Direction.FORWARD;
    private boolean _regEx;
    private boolean _wrap;
    private boolean _matchCase;
    private boolean _wholeWord;
    private boolean _highlight;
    private int _lowerBound = -1;
    private int _upperBound = -1;

    public FindCriteria(String text) {
        _text = text;
    }

    /** A copy, so that later changes by the caller do not affect what the engine keeps. */
    FindCriteria copy() {
        FindCriteria c = new FindCriteria(_text);
        c._location = _location;
        c._direction = _direction;
        c._regEx = _regEx;
        c._wrap = _wrap;
        c._matchCase = _matchCase;
        c._wholeWord = _wholeWord;
        c._highlight = _highlight;
        c._lowerBound = _lowerBound;
        c._upperBound = _upperBound;
        return c;
    }

    public String getText() {
        return _text;
    }

    public void setText(String text) {
        _text = text;
    }

    /**
     * The offset the search starts from: forward, the first match starting at or after it;
     * backward, the last match ending at or before it. -1 (the default) means the caret: the selection
     * end forward, the selection start backward.
     */
    public int getLocation() {
        return _location;
    }

    public void setLocation(int location) {
        _location = location;
    }

    public Direction getDirection() {
        return _direction;
    }

    public void setDirection(Direction direction) {
        _direction = direction;
    }

    public boolean isRegEx() {
        return _regEx;
    }

    public void setRegEx(boolean regEx) {
        _regEx = regEx;
    }

    /** Whether the search goes on from the other end when nothing is left in its direction. */
    public boolean isWrap() {
        return _wrap;
    }

    public void setWrap(boolean wrap) {
        _wrap = wrap;
    }

    public boolean isMatchCase() {
        return _matchCase;
    }

    public void setMatchCase(boolean matchCase) {
        _matchCase = matchCase;
    }

    public boolean isWholeWord() {
        return _wholeWord;
    }

    public void setWholeWord(boolean wholeWord) {
        _wholeWord = wholeWord;
    }

    /** Whether every match is highlighted. */
    public boolean isHighlight() {
        return _highlight;
    }

    public void setHighlight(boolean highlight) {
        _highlight = highlight;
    }

    /** Matches start at or after this offset; -1 means no bound. */
    public int getLowerBound() {
        return _lowerBound;
    }

    public void setLowerBound(int lowerBound) {
        _lowerBound = lowerBound;
    }

    /** Matches end at or before this offset; -1 means no bound. */
    public int getUpperBound() {
        return _upperBound;
    }

    public void setUpperBound(int upperBound) {
        _upperBound = upperBound;
    }
}
