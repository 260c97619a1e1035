/*
 * The page animation a Compose membership page names (BaseMemComposeActivity.getAnimationSpec):
 * AnimationDefaults for the base page, DefaultAnimationSpec for the splash offer.
 */
package unnamed

open class AnimationSpec

object AnimationDefaults : AnimationSpec()

class DefaultAnimationSpec : AnimationSpec()

typealias MemAnimationSpec = AnimationSpec
