/*
 * Mutable state for one SupportFragment transition: the animator settings, the animation to play,
 * request and result codes, a handler, and the fragments and activities involved. getAnimation
 * resolves the animation from a resource id first and from a held Animation second.
 * getAnimatorConfig creates its config on the first call and caches it in animatorConfig. All
 * fields are public, and nothing here synchronises access to them.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public final class FragmentTransitionState {
    public int mode;
    public boolean enabled;
    public FragmentAnimator fragmentAnimator;
    public AnnotationArgumentCollector animationHolder;
    /**
     * Integer.MIN_VALUE means no resource id is set, in which case getAnimation falls back to
     * animationHolder.
     */
    public int animationRes;
    public int requestCode;
    public int resultCode;
    public Handler handler;
    public boolean started;
    public boolean lockAnimation;
    public int containerId;
    public UserApiHelper apiHelper;
    public FragmentAnimatorConfig animatorConfig;
    public SupportFragment topFragment;
    public SupportFragment preFragment;
    public SupportActivity activity;
    public SupportActivity hostActivity;
    public boolean popping;
    public TransitionCallback callback;

    public final Animation getAnimation() {
        int animationRes = this.animationRes;
        if (animationRes != Integer.MIN_VALUE) {
            try {
                // Loads against activity, so activity must be set whenever a resource id is used.
                return AnimationUtils.loadAnimation(this.activity, animationRes);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        AnnotationArgumentCollector holder = this.animationHolder;
        if (holder != null) {
            // holder.value is cast to Animation; a null value also ends in null.
            Animation animation = (Animation) holder.value;
            if (animation != null) {
                return animation;
            }
        }
        return null;
    }

    public final FragmentAnimatorConfig getAnimatorConfig() {
        FragmentAnimatorConfig fragmentAnimatorConfig = this.animatorConfig;
        // Built only once, with active, pending and firstTime set to true and hidden and aborted
        // set to false. Both fragment fields point at topFragment as it is at that moment, so
        // later changes to topFragment do not reach a cached config.
        if (fragmentAnimatorConfig == null) {
            SupportFragment topFragment = this.topFragment;
            fragmentAnimatorConfig = new FragmentAnimatorConfig();
            fragmentAnimatorConfig.active = true;
            fragmentAnimatorConfig.pending = true;
            fragmentAnimatorConfig.hidden = false;
            fragmentAnimatorConfig.firstTime = true;
            fragmentAnimatorConfig.aborted = false;
            fragmentAnimatorConfig.supportFragment = topFragment;
            fragmentAnimatorConfig.fragment = topFragment;
            this.animatorConfig = fragmentAnimatorConfig;
        }
        return fragmentAnimatorConfig;
    }
}
