package zhan.library.slide;

/**
 * Helper that an adapter keeps for its sliding items (ISlide). The adapters that hold one make no
 * calls on it, so it carries no members.
 */
public class ISlideHelper {
}
