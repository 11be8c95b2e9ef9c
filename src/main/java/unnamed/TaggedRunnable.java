package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.listitem.ListItemLayout;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import org.acra.config.LimitingReportAdministrator;
import org.zenrebex.gitnex.activities.LoginActivity;
import org.zenrebex.gitnex.activities.MostVisitedReposActivity;
import org.zenrebex.gitnex.activities.MyIssuesActivity;
import org.zenrebex.gitnex.activities.OrganizationDetailActivity;
import org.zenrebex.gitnex.database.dao.NotesDao;
import org.zenrebex.gitnex.views.AccessibleEditText;

/**
 * Runs one of several actions picked by type; target must be the class that branch casts to, or
 * run throws ClassCastException. Any type above 28 runs the default lifecycle branch.
 */
public final class TaggedRunnable implements Runnable {

    public final byte type;
    public final Object target;

    public TaggedRunnable(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                PopupWindow popupWindow = (PopupWindow) target;
                // Dismisses only a showing popup, so a repeated run does nothing.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // The shared reference is cleared only if it still points at this popup, leaving a
                // popup shown since then in place.
                if (TypeNames.shownPopup == popupWindow) {
                    TypeNames.shownPopup = null;
                }
                break;
            }
            case 1: {
                // Advances every running spring animation by one frame.
                AnimationFrameHandler handler = (AnimationFrameHandler) ((AnimationFrameHandler) target).frameDispatcher.target;
                // Read once so every animator in this frame advances against the same timestamp.
                long currentTime = SystemClock.uptimeMillis();

                ArrayList<AnimatorState> animators = handler.animators;
                long nextFrameTime = SystemClock.uptimeMillis();
                for (int i = 0; i < animators.size(); i++) {
                    AnimatorState animator = animators.get(i);
                    if (animator == null) {
                        continue;
                    }
                    // An animator with a recorded time at or after nextFrameTime sits out this
                    // frame; an earlier entry is removed and the animator runs.
                    Long lastUpdateTime = (Long) handler.lastUpdateTimes.get(animator);
                    if (lastUpdateTime != null) {
                        if (lastUpdateTime < nextFrameTime) {
                            handler.lastUpdateTimes.remove(animator);
                        } else {
                            continue;
                        }
                    }
                    boolean finished = false;
                    long previousFrameTime = animator.lastFrameTime;
                    // First frame only records the time and reports the current value, since there
                    // is no elapsed interval to step by yet.
                    if (previousFrameTime == 0) {
                        animator.lastFrameTime = currentTime;
                        animator.notifyValue((float) animator.value);
                        continue;
                    }
                    animator.lastFrameTime = currentTime;

                    float durationScale = AnimationFrameHandler.getInstance().durationScale;
                    // A scale of 0 means animations are off, so the step becomes Integer.MAX_VALUE
                    // and the spring lands at rest at once. Otherwise elapsed time is divided by
                    // the scale: 16 ms at scale 0.5 gives 32 ms.
                    long durationScaledTimePlusError = durationScale == 0
                            ? Integer.MAX_VALUE
                            : (long) ((currentTime - previousFrameTime) / durationScale);
                    // When started is set, the animator jumps to the final position (applying any
                    // pending target first) and finishes this frame without stepping the spring.
                    if (animator.started) {
                        // Float.MAX_VALUE marks "no pending target"; it is reset after use so the
                        // target is applied once.
                        if (animator.pendingTarget != Float.MAX_VALUE) {
                            animator.spring.finalPosition = animator.pendingTarget;
                            animator.pendingTarget = Float.MAX_VALUE;
                        }
                        animator.value = (float) animator.spring.finalPosition;
                        animator.velocity = 0f;
                        animator.started = false;
                        finished = true;
                    } else {
                        Vec2 lastPosVel;
                        float mappedLastPosition;
                        float mappedNewPosition;
                        float vabs;
                        float positionError;
                        SpringSolver spring;
                        // A new target arriving mid-step splits the interval: half toward the old
                        // final position, then half toward the new one. Integer halving drops the
                        // odd millisecond, so 33 ms becomes 16 + 16.
                        if (animator.pendingTarget != Float.MAX_VALUE) {
                            lastPosVel = animator.spring
                                    .computeState(animator.value, animator.velocity, durationScaledTimePlusError / 2);
                            animator.spring.finalPosition = animator.pendingTarget;
                            animator.pendingTarget = Float.MAX_VALUE;
                            lastPosVel = animator.spring.
                                    computeState(lastPosVel.x, lastPosVel.y, durationScaledTimePlusError / 2);
                            animator.value = lastPosVel.x;
                            animator.velocity = lastPosVel.y;
                        } else {
                            lastPosVel = animator.spring
                                    .computeState(animator.value, animator.velocity, durationScaledTimePlusError);
                            animator.value = lastPosVel.x;
                            animator.velocity = lastPosVel.y;
                        }
                        // Clamps the value into the finite float range, so an infinite result
                        // becomes plus or minus Float.MAX_VALUE.
                        mappedLastPosition = Math.max(animator.value, -Float.MAX_VALUE);
                        animator.value = Math.min(mappedLastPosition, Float.MAX_VALUE);
                        spring = animator.spring;
                        vabs = Math.abs(animator.velocity);
                        double floatValue = vabs;
                        // Ends only when both speed and distance to the final position are under
                        // the spring's thresholds; the value then snaps exactly onto the final
                        // position.
                        if (floatValue < spring.velocityThreshold) {
                            mappedNewPosition = Math.abs(animator.value - ((float) animator.spring.finalPosition));
                            positionError = (float) mappedNewPosition;
                            floatValue = positionError;
                            if (floatValue < spring.valueThreshold) {
                                animator.value = (float) animator.spring.finalPosition;
                                animator.velocity = 0f;
                                finished = true;
                            }
                        }
                    }
                    // Clamped again here because the started branch also writes value.
                    float mappedLastPosition = Math.max(animator.value, -Float.MAX_VALUE);
                    animator.value = Math.min(mappedLastPosition, Float.MAX_VALUE);
                    animator.notifyValue((float) animator.value);

                    // Ended after notifying, so listeners see the final value before the end
                    // callback.
                    if (finished) {
                        animator.endAnimation(false);
                    }
                }
                // Removals during the loop leave null slots (skipped above) so indices stay
                // stable; they are compacted afterwards, walking backwards so removing does not
                // shift unvisited entries.
                if (handler.needsCleanup) {
                    for (int i = animators.size() - 1; i >= 0; i--) {
                        if (animators.get(i) == null) {
                            animators.remove(i);
                        }
                    }
                    // The cleanup listener is called only on API 33 and later, and only once no
                    // animators remain.
                    if (animators.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        handler.cleanupListener.cleanup();
                    }
                    handler.needsCleanup = false;
                }
                // Re-posts itself for the next frame while any animator remains; an empty list
                // stops the frame loop.
                if (animators.size() > 0) {
                    TypeNames handlerHolder = handler.frameHolder;
                    TaggedRunnable animationCallback = handler.callback;
                    (((Choreographer) handlerHolder.target)).postFrameCallback(new PostedFrameCallback(animationCallback));
                }
                break;
            }
            case 2: {
                Slider slider = (Slider) target;
                // -1 leaves no thumb active; invalidate redraws without the highlight.
                slider.setActiveThumbIndex(-1);
                slider.invalidate();
                break;
            }
            case 3: {
                ((CarouselLayoutManager) target).m0();
                break;
            }
            case 4: {
                ExpandHolder expandWrapper = (ExpandHolder) target;
                expandWrapper.setExpanded(true);
                break;
            }
            case 5: {
                PendingRunnableHolder pendingHolder = (PendingRunnableHolder) target;
                // Runs the pending task at most once; it is cleared only after run returns, so a
                // throwing task stays set.
                if (pendingHolder.pendingRunnable != null) {
                    pendingHolder.pendingRunnable.run();
                    pendingHolder.pendingRunnable = null;
                }
                break;
            }
            case 6: {
                LifecycleDialog.callSuperOnBackPressed((LifecycleDialog) target);
                break;
            }
            case 7: {
                EditFormFragment fragment = (EditFormFragment) target;
                // Moves the cursor to the end of the text; null or empty text is left alone.
                int textLength = ((AccessibleEditText) fragment.binding.editText).getText() != null
                        ? ((AccessibleEditText) fragment.binding.editText).getText().length()
                        : 0;
                if (textLength > 0) {
                    ((AccessibleEditText) fragment.binding.editText).setSelection(textLength);
                }
                break;
            }
            case 8: {
                DropdownFieldHolder dropdownHolder = (DropdownFieldHolder) target;
                boolean isShowingPopup = dropdownHolder.dropDown.isPopupShowing();
                // Pushes the dropdown's current popup state into the holder and keeps the cached
                // flag in step.
                dropdownHolder.setPopupShowing(isShowingPopup);
                dropdownHolder.popupShowing = isShowingPopup;
                break;
            }
            case 9: {
                SearchHandler.Action action = (SearchHandler.Action) target;
                String query = InputTextUtil.getText(action.binding.inputField);
                // An empty query or a missing presenter does nothing.
                if (!query.isEmpty() && action.presenter != null) {
                    action.presenter.dataSource.setQuery(query);
                    action.onSearchApplied();
                }
                break;
            }
            case 10: {
                FilterHandler.Action action = (FilterHandler.Action) target;
                String query = InputTextUtil.getText((TextInputEditText) action.binding.queryInput);
                // Every filter field is written before applyFilter, so it sees the whole new state
                // at once.
                if (query.isEmpty() || action.presenter == null) break;
                boolean enabledOne = ((Chip) action.binding.chipOne).isChecked();
                boolean enabledTwo = ((Chip) action.binding.chipTwo).isChecked();
                boolean enabledThree = ((Chip) action.binding.chipThree).isChecked();
                boolean enabledFour = ((Chip) action.binding.chipFour).isChecked();
                String label = action.getSelectedLabel();
                FilterHandler filterHandler = action.presenter.filter;
                filterHandler.query = query;
                filterHandler.enabledOne = enabledOne;
                filterHandler.enabledTwo = enabledTwo;
                filterHandler.enabledThree = enabledThree;
                filterHandler.enabledFour = enabledFour;
                filterHandler.label = label;
                filterHandler.applyFilter();

                action.onSearchApplied();
                break;
            }
            case 11: {
                TextChangeHandler.Action action = (TextChangeHandler.Action) target;
                String query = InputTextUtil.getText(action.binding.inputField);
                if (!query.isEmpty() && action.presenter != null) {
                    action.presenter.dataSource.setQuery(query);
                    action.onSearchApplied();
                }
                break;
            }
            case 12: {
                FontRequestWorker worker = (FontRequestWorker) target;
                Object object1 = worker.lock;
                synchronized (object1) {
                    // A cleared callback means nobody awaits the result, so the fetch is skipped.
                    if (worker.callback == null) {
                        break;
                    }
                }
                Object object;
                try {
                    FontResult fontInfo = worker.fetchFonts();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        object = worker.lock;
                        synchronized (object) {}

                    }
                    // Any non-zero result code is thrown and reaches onFailure below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    FutureResult futureResult;
                    try {
                        // Each trace section is closed in a finally block so the sections stay
                        // balanced when a step throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = worker.context;
                        FontResult[] fontInfos = new FontResult[]{fontInfo};
                        Trace.beginSection(CoroutineSupport.wrapTraceName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceCompatHolder.typefaceCompat.createFromFontInfo(context,
                                     fontInfos,
                                     0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer byteBuffer;
                        // Fails if either the font file cannot be mapped or no typeface was built.
                        if ((byteBuffer = NullMarker.openFileBuffer(worker.context, fontInfo.uri))
                         == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            futureResult = new FutureResult(typeface, ImageHeaderParserUtils.readMetadata(byteBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    Object object2 = worker.lock;
                    // The callback is read under the lock and used only if it was not cleared
                    // during the load.
                    synchronized (object2) {
                        LoaderCallback loaderCallback = worker.callback;
                        if (loaderCallback != null) {
                            loaderCallback.onSuccess(futureResult);
                        }
                    }
                    worker.clearPending();
                    break;
                } catch (Throwable fetchThrowable) {
                    object = worker.lock;
                    synchronized (object) {
                        LoaderCallback callback = worker.callback;
                        if (callback != null) {
                            callback.onFailure(fetchThrowable);
                        }
                    }
                    worker.clearPending();
                }
                break;
            }
            case 13: {
                BaseFragment baseFragment = (BaseFragment) target;
                SavedStateHolder stateHolder = baseFragment.savedStateHolder;
                Bundle bundle = baseFragment.savedState;
                // The bundle is dropped after restore so the state is restored only once.
                stateHolder.savedStateRegistry.performRestore(bundle);
                baseFragment.savedState = null;
                break;
            }
            case 14: {
                SelectionFragment fragment = (SelectionFragment) target;
                // Skipped when detached, since the binding is used next.
                if (!fragment.isAttached()) {
                    break;
                }
                fragment.binding.recyclerView.setSelection(-1);
                break;
            }
            case 15: {
                LimitingReportAdministrator.a((Looper) target);
                break;
            }
            case 16: {
                ListItemLayout layout = (ListItemLayout) ((EmptyStateBinding) target).target;
                if (layout.n != 2) {
                    return;
                }
                int parentTextAlignment = Gravity.getAbsoluteGravity(0, layout.getLayoutDirection()) & 7;
                if (parentTextAlignment == 3
                        || (parentTextAlignment != 5
                        && layout.getLayoutDirection() == 1)) {
                    parentTextAlignment = 3;
                } else {
                    parentTextAlignment = 5;
                }
                if (layout.n != 0) {
                    parentTextAlignment = Gravity.getAbsoluteGravity(parentTextAlignment, layout.getLayoutDirection()) & 7;
                    if (parentTextAlignment != 3 && parentTextAlignment != 5) {
                        layout.getLayoutDirection();
                    }
                }
                break;
            }
            case 17: {
                CancellableTask job = (CancellableTask) target;
                // A null target is tolerated and nothing is cancelled.
                if (job != null) {
                    job.cancel(null);
                }
                break;
            }
            case 18: {
                LoginActivity loginActivity = (LoginActivity) target;
                Context context = loginActivity.context;
                Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                ComponentName mComponentName = mStartActivity.getComponent();
                // Starts the launch activity in a fresh task, then exits the process so the app
                // comes back in a new process.
                Intent mainIntent = Intent.makeRestartActivityTask(mComponentName);
                loginActivity.startActivity(mainIntent);
                Runtime.getRuntime().exit(0);
                break;
            }
            case 19: {
                MaterialButton materialButton = (MaterialButton) target;
                int[] arr = MaterialButton.c0;
                materialButton.r();
                break;
            }
            case 20: {
                MaterialCalendarGridView gridView = (MaterialCalendarGridView) target;
                int columnNumber = MaterialCalendarGridView.n;
                gridView.c();
                break;
            }
            case 21: {
                TimeSelectionSheet picker = (TimeSelectionSheet) target;
                Startable clockStartable = picker.startable;
                // Only a ClockStartable is refreshed; other startables are left as they are.
                if (clockStartable instanceof ClockStartable) {
                    ((ClockStartable)clockStartable).refresh();
                }
                break;
            }
            case 22: {
                SelectionDialog dialog = (SelectionDialog) target;
                if (!dialog.isAttached()) {
                    break;
                }
                dialog.binding.listView.setSelection(-1);
                break;
            }
            case 23: {
                MostVisitedReposActivity activity = (MostVisitedReposActivity) target;
                activity.loadData(activity.loadParam);
                break;
            }
            case 24: {
                MyIssuesActivity activity = (MyIssuesActivity) target;
                // The refresh indicator is stopped before reloading.
                activity.binding.pullToRefresh.setRefreshing(false);
                activity.loadData(activity.loadParam);
                break;
            }
            case 25: {
                NotesDao notesDao = (NotesDao) target;
                // Deletes every note, on whatever thread runs this.
                notesDao.deleteAllNotes();
                break;
            }
            case 26: {
                RepositoriesFragment fragment = (RepositoriesFragment) target;
                if (!fragment.isAttached()) {
                    break;
                }
                fragment.refresh();
                break;
            }
            case 27: {
                OrganizationDetailActivity activity = (OrganizationDetailActivity) target;
                OrganizationDetailBinding binding = activity.binding;
                MaterialButton tabButton = (MaterialButton) binding.tabButton;
                ((HorizontalScrollView) binding.scrollView).post(new TaggedViewRunnable(activity, tabButton, (byte) 21));
                break;
            }
            case 28: {
                SelectionSheet sheet = (SelectionSheet) target;
                if (!sheet.isAttached()) {
                    break;
                }
                sheet.binding.recyclerView.setSelection(-1);
                break;
            }
            default: {
                AppLifecycleTracker lifecycleOwner = (AppLifecycleTracker) target;
                LifecycleStateRegistry lifecycleRegistry = lifecycleOwner.registry;
                // With no resumed owner, ON_PAUSE is sent and resumeDispatchPending set.
                if (lifecycleOwner.resumedCount == 0) {
                    lifecycleOwner.resumeDispatchPending = true;
                    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleOwner.startedCount == 0) {
                    // ON_STOP is sent only when nothing is started and the pause was already
                    // dispatched.
                    if (lifecycleOwner.resumeDispatchPending) {
                        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                        lifecycleOwner.stopDispatchPending = true;
                    }
                }
            }
        }
    }
}
