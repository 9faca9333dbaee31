package oracle.ide.ceditor.find;

/**
 * English re-directs to the default bundle.
 */
public class Bundle_en extends Bundle
{
}
