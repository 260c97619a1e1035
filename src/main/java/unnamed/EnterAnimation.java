/*
 * Lists the five enter animations that a caller can pick by constant.
 */
package unnamed;

public enum EnterAnimation {
    AlphaIn,
    ScaleIn,
    SlideInBottom,
    SlideInLeft,
    SlideInRight;

    EnterAnimation() {
    }
}
