/*
 * Contract for components that can slide open and slide closed.
 */
package zhan.library.slide;

public interface ISlide {
    void slideOpen();

    void slideClose();
}
