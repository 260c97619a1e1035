/*
 * Runs one of many unrelated jobs chosen by taskType, with target holding the object that job
 * works on and run casting it to match. Most tasks come from the two-argument constructor. The
 * one-argument form instead wraps an Activity or a fragment in an lr0 bar and fixes the type at 5.
 * refresh, tryDispatch and release then act on that bar according to login state and its config,
 * and release drops it. Other cases drive date and time pickers, a fragment animation delay,
 * network-type detection, a reference-queue drain and a task runner's worker loop.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alipay.sdk.app.PayResultActivity;
import com.blankj.utilcode.util.NetworkUtils$NetworkChangedReceiver;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import me.yokeyword.fragmentation.SupportFragment;

public final class BackgroundTask implements Runnable {
    /**
     * Untyped payload whose runtime class must match taskType, or the cast in run throws. The
     * one-argument constructor stores an lr0 bar here, and release clears it.
     */
    public Object target;
    /**
     * Selects the branch in run. Any value without its own case finishes target as an Activity.
     */
    public final int taskType;

    /**
     * Wraps an Activity, an androidx Fragment or a platform Fragment in a fresh bar bound to the
     * right window. Any other object leaves target null, so case 5 and the bar methods then do
     * nothing.
     */
    public BackgroundTask(Object target){
        this.taskType=5;
        if (target instanceof Activity) {
            // target is still null inside the constructor, so this check always passes.
            if (this.target == null) {
                Activity activity = (Activity) target;
                lr0 bar = newBar();
                bar.activity = activity;
                bar.attachWindow(activity.getWindow());
                this.target = bar;
            }
            return;
        }
        if (target instanceof Fragment) {
            if (this.target == null) {
                // Dialog fragments bind to their dialog's window, so getDialog must be non-null by
                // then. Plain fragments bind to their host activity's window.
                if (target instanceof DialogFragment) {
                    DialogFragment dialogFragment = (DialogFragment) target;
                    lr0 bar = newBar();
                    bar.isDialog = true;
                    bar.activity = dialogFragment.getActivity();
                    Dialog dialog = dialogFragment.getDialog();
                    bar.initForFragment();
                    bar.attachWindow(dialog.getWindow());
                    this.target = bar;
                } else {
                    Fragment fragment1 = (Fragment) target;
                    lr0 bar = newBar();
                    bar.isFragment = true;
                    Activity activity = bar.activity = fragment1.getActivity();
                    bar.initForFragment();
                    bar.attachWindow(activity.getWindow());
                    this.target = bar;
                }
            }
        } else if (target instanceof android.app.Fragment && this.target == null) {
            if (target instanceof android.app.DialogFragment) {
                android.app.DialogFragment dialogFragment1 = (android.app.DialogFragment) target;
                lr0 bar = newBar();
                bar.isDialog = true;
                bar.activity = dialogFragment1.getActivity();
                Dialog dialog = dialogFragment1.getDialog();
                bar.initForFragment();
                bar.attachWindow(dialog.getWindow());
                this.target = bar;
            } else {
                android.app.Fragment fragment = (android.app.Fragment) target;
                lr0 bar = newBar();
                bar.isFragment = true;
                Activity activity = bar.activity = fragment.getActivity();
                bar.initForFragment();
                bar.attachWindow(activity.getWindow());
                this.target = bar;
            }
        }

    }

    /**
     * Stores target as given. run casts it according to taskType.
     */
    public BackgroundTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    // Creates a bar with its state reset to the defaults.
    private static lr0 newBar() {
        lr0 bar = new lr0();
        bar.isFragment = false;
        bar.isDialog = false;
        bar.topOffset = 0;
        bar.bottomOffset = 0;
        new HashMap<>();
        bar.extraOffset = 0;
        bar.initialized = false;
        return bar;
    }

    /**
     * Applies the bar only when a user is logged in, the bar is initialized, it is not a fragment
     * bar and its config asks for a dark font. Every other case, including being logged out,
     * resets it.
     */
    public void refresh() {
        lr0 bar = (lr0) this.target;
        if (bar != null) {

            if(!LoginNavigator.isLoggedIn()){
                bar.reset();
            }else {
                if(bar.initialized && !bar.isFragment && bar.barConfig.darkFont){
                    bar.apply();
                }else{
                    bar.reset();
                }
            }
        }
    }

    /**
     * Removes an activity bar from the shared observer list, marks it uninitialized and drops it.
     * Later refresh, tryDispatch and case 5 calls then do nothing.
     */
    public void release() {
        lr0 bar = (lr0) this.target;
        if (bar != null) {
            if (bar.activity != null) {
                ArrayList observers = ImmersionRegistryHolder.INSTANCE.observers;
                if (observers != null) {
                    observers.remove(bar);
                }
            }
            bar.initialized = false;
            this.target = null;
        }
    }

    /**
     * Unlike refresh, this never resets. It applies only an initialized non-fragment bar with a
     * config, while logged in and with keyboardEnabled set.
     */
    public void tryDispatch() {
        lr0 bar = (lr0) this.target;
        if (bar != null && !bar.isFragment && bar.initialized && bar.barConfig != null) {
            if (LoginNavigator.isLoggedIn() && bar.barConfig.keyboardEnabled) {
                bar.apply();
            }
        }
    }

    @Override
    public final void run(){
        switch (taskType){
            // Drops the thread to background priority (10) before running the wrapped Runnable.
            // The priority is not restored afterwards.
            case 1:
                android.os.Process.setThreadPriority(10);
                ((Runnable)target).run();
                break;
            // Drains the holder's ReferenceQueue forever: remove blocks until a reference is
            // enqueued, and each one goes to process. An interrupt sets the flag again and ends
            // the drain.
            case 2: {
                HandlerHolder holder = (HandlerHolder) target;
                while(true) {
                    try {
                        holder.process((CleanupRef)((ReferenceQueue) holder.queue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            // Removes the head of root, where poll gives null on an empty list, then schedules the
            // next transition.
            case 0:
                ((LinkedList) ((MultiRoleHolder) target).root).poll();
                ((MultiRoleHolder) target).scheduleTransition();
                break;
            // Joins the picker's j, k and l fields with dashes and no padding into the dialog's
            // selectedDate. For example, 12, 3 and 7 give 12-3-7.
            case 3: {
                DateWheelLayout picker = (DateWheelLayout) target;
                MultiHandler handler = (MultiHandler) picker.m;
                int year = picker.j;
                int month = picker.k;
                int day = picker.l;
                String date = year + "-" + month + "-" + day;
                ((DateChooseDialog) handler.delegate).selectedDate = date;
                break;
            }
            // The date parts stay unpadded. Hour and minute below 10 go through concatInt with
            // "0", and others are plain decimal. Seconds are read but not used.
            case 4: {
                DatimeWheelLayout picker = (DatimeWheelLayout) target;
                int y = picker.b.getSelectedYear();
                int mo = picker.b.getSelectedMonth();
                int da = picker.b.getSelectedDay();
                int h = picker.c.getSelectedHour();
                int mi = picker.c.getSelectedMinute();
                picker.c.getSelectedSecond();
                MultiHandler handler = (MultiHandler) picker.f;
                String hourText = h < 10 ? ComposeUtils.concatInt(h, "0") : String.valueOf(h);
                String minuteText = mi < 10 ? ComposeUtils.concatInt(mi, "0") : String.valueOf(mi);
                ((DateChooseDialog) handler.delegate).selectedDate =
                        y + "-" + mo + "-" + da + " " + hourText + ":" + minuteText;
                break;
            }
            // Does nothing when there is no bar or the bar has no activity.
            case 5: {
                lr0 bar = (lr0) target;
                if (bar != null) {
                    Activity activity = bar.activity;
                    if (activity != null) {
                        new ActivityBarInfo(activity);
                        throw null;
                    }
                }
                break;
            }
            // Worker loop. Under the runner's lock it increments maxThreads and waits for a first
            // task, and a null task ends the worker at once.
            case 11: {
                WorkRunner taskRunner = (WorkRunner) this.target;
                ScheduledWork task;
                synchronized (taskRunner) {
                    taskRunner.maxThreads++;
                    task = taskRunner.awaitNext();
                }
                if (task == null) {
                    break;
                }
                // The thread's name is saved so the finally block can restore it after each task
                // renames the thread.
                Thread thread = Thread.currentThread();
                String threadName = thread.getName();
                try {
                    while (true) {
                        ScheduledWork current = task;
                        try {
                            thread.setName(current.name);
                            Logger logger = taskRunner.logger;
                            WorkQueue queue = current.queue;
                            // Elapsed time is measured only when FINE logging is on. -1 marks the
                            // start time as unused.
                            boolean loggable = logger.isLoggable(Level.FINE);
                            long startNanos;
                            if (loggable) {
                                startNanos = System.nanoTime();
                                WorkLogger.log(logger, current, queue, "starting");
                            } else {
                                startNanos = -1L;
                            }
                            long delay;
                            try {
                                // The returned delay is passed to afterRun. A throw is logged with
                                // its elapsed time and rethrown to the outer handler.
                                delay = current.execute();
                            } catch (Throwable t) {
                                if (loggable) {
                                    WorkLogger.log(logger, current, queue,
                                            "failed a run in " + WorkLogger.formatDuration(System.nanoTime() - startNanos));
                                }
                                throw t;
                            }
                            if (loggable) {
                                WorkLogger.log(logger, current, queue,
                                        "finished run in " + WorkLogger.formatDuration(System.nanoTime() - startNanos));
                            }
                            // Completion is reported and the next task fetched in one locked
                            // block, so code synchronized on the runner never sees the state
                            // between the two steps.
                            synchronized (taskRunner) {
                                taskRunner.afterRun(current, delay, true);
                                task = taskRunner.awaitNext();
                            }
                        } catch (Throwable t) {
                            synchronized (taskRunner) {
                                taskRunner.afterRun(current, -1L, false);
                            }
                            if (!(t instanceof InterruptedException)) {
                                throw rethrow(t);
                            }
                            Thread.currentThread().interrupt();
                            break;
                        }
                        // A null next task ends the worker, and the finally block restores the
                        // name.
                        if (task == null) {
                            break;
                        }
                    }
                } finally {
                    thread.setName(threadName);
                }
                break;
            }
            case 7:
                ((PayResultActivity) target).finish();
                break;
            // Works out a network category and stores it on the receiver when it changed.
            case 6: {
                // 1 ethernet, 2 wifi, 3 to 6 mobile by generation, 7 other mobile, 8 no network
                int networkType = 1;
                // Connected or connecting Ethernet (type 9) keeps the default 1, and only
                // otherwise is the active network examined.
                ConnectivityManager manager = (ConnectivityManager) AppContext.get().getSystemService("connectivity");
                NetworkInfo ethernetInfo;
                NetworkInfo.State state;
                if (manager == null || (ethernetInfo = manager.getNetworkInfo(9)) == null
                        || (state = ethernetInfo.getState()) == null
                        || state != NetworkInfo.State.CONNECTED && state != NetworkInfo.State.CONNECTING) {
                    ConnectivityManager activeManager = (ConnectivityManager) AppContext.get()
                            .getSystemService("connectivity");
                    NetworkInfo info;
                    if (activeManager == null) {
                        info = null;
                    } else {
                        info = activeManager.getActiveNetworkInfo();
                    }
                    // No active or unavailable network gives 8. Wi-Fi (type 1) gives 2, and any
                    // other type starts at 7, with only mobile (type 0) refined by subtype.
                    if (info != null && info.isAvailable()) {
                        if (info.getType() == 1) {
                            networkType = 2;
                        } else {
                            int type = info.getType();
                            networkType = 7;
                            if (type == 0) {
                                // For example, subtype 20 gives 3, subtype 13 gives 4, subtype 3
                                // gives 5 and subtype 1 gives 6.
                                switch (info.getSubtype()) {
                                    case 1:
                                    case 2:
                                    case 4:
                                    case 7:
                                    case 11:
                                    case 16:
                                        networkType = 6;
                                        break;
                                    case 3:
                                    case 5:
                                    case 6:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 5;
                                        break;
                                    case 13:
                                    case 18:
                                        networkType = 4;
                                        break;
                                    case 20:
                                        networkType = 3;
                                        break;
                                    // Unlisted subtypes become 5 only when their name matches one
                                    // of the three names, ignoring case. Otherwise they stay 7.
                                    default: {
                                        String subtypeName = info.getSubtypeName();
                                        if (subtypeName.equalsIgnoreCase("TD-SCDMA")
                                                || subtypeName.equalsIgnoreCase("WCDMA")
                                                || subtypeName.equalsIgnoreCase("CDMA2000")) {
                                            networkType = 5;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        networkType = 8;
                    }
                }
                NetworkUtils$NetworkChangedReceiver instance = (NetworkUtils$NetworkChangedReceiver)this.target;
                // Compares with the last stored value in field a, so an unchanged category returns
                // early.
                if (instance.a ==networkType) {
                    return;
                }

                instance.a =networkType;
                if (networkType == 8) {
                    throw null;
                }
                throw null;
            }
            // Hands the pending item to its own dispatcher.
            case 8: {
                PendingDispatch t1 = (PendingDispatch) target;
                t1.dispatcher.dispatch(t1);
                break;
            }
            // Logs the chosen time, then stores hour and minute text on the helper. Values below
            // 10 go through concatInt with "0".
            case 12: {
                TimeWheelLayout picker = (TimeWheelLayout) target;
                int hour = picker.k;
                int minute = picker.l;
                UserApiHelper helper = (UserApiHelper) ((ListenerAdapter) picker.s).owner;
                Log.e(helper.tag, "hour: " + hour + " minute" + minute);
                if (hour < 10) {
                    helper.hourText=ComposeUtils.concatInt(hour,"0");
                }else{
                    helper.hourText=String.valueOf(hour);
                }
                if (minute < 10) {
                    helper.minuteText=ComposeUtils.concatInt(minute,"0");
                } else {
                    helper.minuteText=String.valueOf(minute);
                }
                // timeText is always rebuilt from both parts as hour:minute.
                helper.timeText= helper.hourText+":"+ helper.minuteText;
                break;
            }
            // Cases 13 and 14 both just call refresh on a Refresher.
            case 13: {
                Refresher refresher = (Refresher) target;
                refresher.refresh();
                break;
            }
            case 14: {
                Refresher v = (Refresher) target;
                v.refresh();
                break;
            }
            // Marks the container's a_5 state visible.
            case 9:
                ((ContainerHolder) target).container.state.a_5.visible = true;
                break;

            // Posts an action on the previous fragment's view, delayed by the SupportFragment
            // below it's animation length minus this transition's own. Either length falls back to
            // 300 ms when missing.
            case 10: {
                FragmentTransitionState transition = (FragmentTransitionState) target;
                final Fragment from = transition.preFragment;
                if (from != null) {
                    // Root transitions, a missing previous fragment and a missing view all skip
                    // the delay.
                    if(!transition.isRoot){
                        View fromView = from.getView();
                        if (fromView != null) {
                            // Find the nearest SupportFragment below the previous fragment.
                            SupportFragment prevFragment = null;
                            FragmentManager fragmentManager = from.getFragmentManager();
                            if (fragmentManager != null) {
                                List<Fragment> fragmentList = fragmentManager.getFragments();

                                if (fragmentList != null) {
                                    // Scans downward from the previous fragment's index. If it is
                                    // absent, indexOf gives -1 and the loop does not run.
                                    int index = fragmentList.indexOf(from);

                                    for (int i = index - 1; i >= 0; --i) {
                                        Fragment fragment = fragmentList.get(i);
                                        if (fragment instanceof SupportFragment) {
                                            prevFragment = (SupportFragment) fragment;
                                            break;
                                        }
                                    }
                                }
                            }
                            if(prevFragment!=null){
                                FragmentTransitionState prevState = prevFragment.a_5;
                                int animationResId = prevState.animationResId;
                                long prevDuration;
                                // A MIN_VALUE id takes the length from the stored Animation. Any
                                // other value is loaded as an animation resource, and a load
                                // failure falls back to 300 ms.
                                if (animationResId == Integer.MIN_VALUE) {
                                    AnimationBundle animations = prevState.animations;
                                    if (animations != null) {
                                        Animation animation = (Animation) animations.animation;
                                        if (animation != null) {
                                            prevDuration = animation.getDuration();
                                        } else {
                                            prevDuration = 300L;
                                        }
                                    } else {
                                        prevDuration = 300L;
                                    }
                                } else {
                                    try {
                                        prevDuration = AnimationUtils.loadAnimation(prevState.context, animationResId)
                                                .getDuration();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        prevDuration = 300L;
                                    }
                                }

                                Animation realAnimation= transition.createAnimation();
                                long duration = realAnimation!=null?realAnimation.getDuration():300;

                                // For example, a 400 ms previous animation and a 300 ms own one
                                // post the action 100 ms later.
                                transition.handler.postDelayed(new DelayedViewAction(fromView, 0), prevDuration-duration);
                            }
                        }
                    }
                }
                break;
            }
            // Any Exception from onAgree is logged and swallowed, so run does not fail.
            case 15: {
                AgreementCallback cb = (AgreementCallback)target;
                try{
                    cb.onAgree();
                }catch (Exception e){
                    ResultUtils.logError(e);
                }
                break;
            }
            // Finishes the activity held by the fragment state.
            case 16: {
                FragmentState sa=(FragmentState)target;
                (sa.activity).finish();
                break;
            }
            // Every other taskType treats target as an Activity and finishes it.
            default:
                ((Activity) target).finish();
                break;

        }

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unwrapped. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
