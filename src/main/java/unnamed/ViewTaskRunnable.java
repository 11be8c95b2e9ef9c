/*
 * A single Runnable whose run performs a different deferred UI or background step depending on
 * type. run casts target to the class its case expects and acts on it. Types outside 0 to 19 fall
 * to the default, which calls setState(0) on an AnimationCurve. Case 4 reposts itself on each
 * animation frame while scrolling continues, and case 17 drains a task runner's queue on the
 * current thread.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import android.text.Editable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amrdeveloper.codeview.CodeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.zenrebex.gitnex.R;

public final class ViewTaskRunnable
	implements Runnable
{
	public final byte type;
	public final Object target;

	/**
	 * obj must be an instance of the class that the matching case casts to, or run throws a
	 * ClassCastException.
	 */
	public ViewTaskRunnable(Object obj, byte type)
	{
		this.type = type;
		target = obj;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	@Override
	public final void run()
	{
		try {
			switch (type) {
				case 0:
					Object obj;
					// Taking the pending value and resetting it to NOT_SET in one locked step
					// means a value posted afterwards becomes the next pending value; setValue
					// then runs outside the lock.
					synchronized (((LiveDataHolder) target).dataLock) {
						obj = ((LiveDataHolder) target).mPendingData;
						((LiveDataHolder) target).mPendingData = LiveDataHolder.NOT_SET;
					}
					((LiveDataHolder) target).setValue(obj);
					return;
				case 1:
					// The background priority stays on this thread after target.run returns.
					Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
				((Runnable) target).run();
				return;
				case 2:
					((PendingOperation) target).perform();
				return;
				case 3:
					((TextView) target).setText(((TextView) target).getText());
				return;
				case 4:
					ListAutoScroller scroller = (ListAutoScroller) target;

				PopupListView recyclerView = scroller.targetView;
				ScrollRamp animator = scroller.ramp;
				if (!scroller.animating) {
					return;
				}
				// A fresh start stamps startTime and lastDeltaTime with the current time and sets
				// stopTime to -1, so the stop check below cannot fire until stopTime is set to a
				// positive value again.
				if (scroller.needsReset) {
					scroller.needsReset = false;
					long currentTime = AnimationUtils.currentAnimationTimeMillis();
					animator.startTime = currentTime;
					animator.stopTime = -1L;
					animator.lastDeltaTime = currentTime;
					animator.stopValue = 0.5f;
				}
				// Ends the frame loop once the ramp-down period after stopTime has passed or
				// shouldAnimate returns false; this run then returns without reposting.
				if ((animator.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > animator.stopTime + animator.rampDownDuration) || !scroller.shouldAnimate()) {
					scroller.animating = false;
					return;
				}
				if (scroller.needsCancel) {

					scroller.needsCancel = false;
					long eventTime = SystemClock.uptimeMillis();
					// Action 3 is MotionEvent's cancel action. It is sent once so that touch
					// handling already under way in the list is cancelled before scrolling begins.
					MotionEvent event = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0);
					recyclerView.onTouchEvent(event);
					event.recycle();
				}
				if (animator.lastDeltaTime == 0L) {
					throw new RuntimeException("Cannot compute scroll delta before calling start()");
				} else {
					long currentTime = AnimationUtils.currentAnimationTimeMillis();
					float rampValue = animator.valueAt(currentTime);
					long timeDelta = currentTime - animator.lastDeltaTime;
					animator.lastDeltaTime = currentTime;
					// The factor 4v(1 − v) is 1 when the ramp value v is 0.5 and 0 when v is 0 or
					// 1. For example, 16 ms elapsed, v of 0.25 and targetVelocity of 2 give 16 ×
					// 0.75 × 2 = 24; the int cast truncates toward zero.
					int distance = (int) (timeDelta * (rampValue * 4.0F + -4.0F * rampValue * rampValue) * animator.targetVelocity);
					scroller.listView.scrollListBy(distance);
					WeakHashMap weakHashMap = ViewTracking.viewMap;
					// Reposting on the next animation frame keeps the loop running until one of
					// the returns above ends it.
					recyclerView.postOnAnimation(this);
				}

				return;
				case 5:
					SheetSettleTracker tracker = (SheetSettleTracker) target;
				tracker.posted = false;
				BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) tracker.behavior;
				AnimationCurve viewDragHelper = bottomSheetBehavior.b0;
				if (viewDragHelper != null && viewDragHelper.continueSettling()) {
					tracker.settleTo(tracker.targetState);
				} else if (bottomSheetBehavior.a0 == 2) {
					bottomSheetBehavior.Q(tracker.targetState);
				}
				return;
				case 6:
					CodeView codeView = (CodeView) target;
				Editable text = codeView.getText();
				Pattern pattern = CodeView.U;
				// t is false only while a, c and d run on non-empty text. It is set back to true
				// even if they throw an IllegalStateException; any other exception propagates and
				// leaves it false.
				codeView.t = false;
				if (text.length() != 0) {
					try {
						CodeView.a(text);
						codeView.c(text);
						codeView.d(text);
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}
				}
				codeView.t = true;
				return;
				case 7:
					((DialogFragmentBase) target).dismissListener.onDismiss(((DialogFragmentBase) target).dialog);
				return;
				case 8:
					((PopupListView) target).pendingHoverResolve = null;
				((PopupListView) target).drawableStateChanged();
				return;
				case 9:
					Object fadeHost = target;
				ValueAnimator fadeAnimator = ((FadeAnimationHost) fadeHost).fadeAnimator;

				// State 1 cancels the running animator and falls through to state 2. Both set
				// state 3 and fade from the current animated value to 0 over 500 ms; other states
				// leave the animator alone.
				switch (((FadeAnimationHost) fadeHost).animationState) {
					case 1:
						fadeAnimator.cancel();
						// falls through
					case 2:
						((FadeAnimationHost) fadeHost).animationState = (byte) 3;
						fadeAnimator.setFloatValues(((Float) fadeAnimator.getAnimatedValue()).floatValue(), 0.0f);
					fadeAnimator.setDuration(500L).start();
					break;
					default:
				}
				return;
				case 10:
					Object fingerprintFragment = target;

				Context context = ((FingerprintPromptFragment) fingerprintFragment).getContextOrNull();
				if (context == null) {
					Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
					return;
				} else {
					((FingerprintPromptFragment) fingerprintFragment).viewModel.setDialogState(1);
					PromptViewModel biometricViewModel = ((FingerprintPromptFragment) fingerprintFragment).viewModel;

					String dialogTouchSensor = context.getString(R.string.fingerprint_dialog_touch_sensor);
					// helpMessage is created on first use, before the touch-sensor prompt is
					// stored in it.
					if (biometricViewModel.helpMessage == null) {
						biometricViewModel.helpMessage = new ObservableValue();
					}
					PromptViewModel.updateValue(biometricViewModel.helpMessage, dialogTouchSensor);
					return;
				}
				case 11:
					Object fragment = target;
				View view = ((BaseFragment) fragment).rootView;

				if (view != null) {
					((BaseFragment) fragment).updateView();
				}
				return;
				case 12:

				((RefreshController) target).refresh(true);
				return;
				case 13:
					ServiceClient client = (ServiceClient) target;
				client.host.process(client);
				return;
				case 14:
					SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) target;
				// Acts only when q is true and then sets q to false, so a later run requests no
				// keyboard unless q has been set again.
				if (searchAutoComplete.q) {
					InputMethodManager imm = (InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method");
					imm.showSoftInput(searchAutoComplete, 0);
					searchAutoComplete.q = false;
				}
				return;
				case 15:
					((StaggeredGridLayoutManager) target).B0();
				return;
				case 16:
					TextViewHolder holder = (TextViewHolder) target;
				((TextView) holder.textView).setText(((TextView) holder.textView).getText());
				return;
				case 17:
					BackgroundTaskRunner taskRunner = (BackgroundTaskRunner) target;
				QueuedTask task;
				synchronized (taskRunner) {
					// runCount is raised and the first task taken under the runner's lock, the
					// same lock that guards afterRun and nextTask below.
					taskRunner.runCount += 1;
					task = taskRunner.nextTask();
				}
				if (task == null) {
					return;
				}

				// The original thread name is saved so the finally block can restore it after each
				// task renames the thread.
				Thread thread = Thread.currentThread();
				String name = thread.getName();
				try {
					while (true) {
						thread.setName(task.name);
						Logger logger = taskRunner.logger;
						TaskLane queue = task.queue;
						queue.getClass();
						boolean isLoggable = logger.isLoggable(Level.FINE);
						long startNanos;
						// Timing and the start and finish logs happen only when the logger accepts
						// FINE; a startNanos of -1 marks the unlogged case.
						if (isLoggable) {
							startNanos = System.nanoTime();
							LongComparator.logTask(logger, task, queue, "starting");
						} else {
							startNanos = -1L;
						}

						long result;
						try {
							result = task.runOnce();
						} catch (Throwable e) {
							if (isLoggable) {
								LongComparator.logTask(logger, task, queue, "failed a run in " + LongComparator.formatDuration(System.nanoTime() - startNanos));
							}
							// The failure is logged here, then the outer catch reports it to
							// afterRun with -1 and false.
							throw e;
						}
						if (isLoggable) {
							LongComparator.logTask(logger, task, queue, "finished run in " + LongComparator.formatDuration(System.nanoTime() - startNanos));
						}
						// afterRun receives runOnce's result, and the next task is fetched in the
						// same locked block; the loop ends when no task is left.
						synchronized (taskRunner) {
							taskRunner.afterRun(task, result, true);
							task = taskRunner.nextTask();
						}
						if (task == null) {
							return;
						}
					}
				} catch (Throwable e) {
					synchronized (taskRunner) {
						taskRunner.afterRun(task, -1L, false);
					}
					// An interruption is not rethrown; the thread's interrupt flag is set again so
					// later code on this thread can still see it. Any other throwable propagates.
					if (!(e instanceof InterruptedException)) {
						throw e;
					}
					Thread.currentThread().interrupt();
				} finally {
					thread.setName(name);
				}
				return;
				case 18:
					view = ((TextInputLayout) target).n.r;
				// Calling jumpDrawablesToCurrentState right after the click skips the drawable
				// state animation the click would otherwise start.
				view.performClick();
				view.jumpDrawablesToCurrentState();
				return;
				case 19:
					ActionMenuView actionMenuView = ((Toolbar) target).l;
				if (actionMenuView != null) {
					OverflowPresenter menuPopupHelper = actionMenuView.E;
					if (menuPopupHelper != null) {
						menuPopupHelper.dismissPopups();
					}
				}
				return;
				default:
					((AnimationCurve) target).setState(0);
				return;
			}

		} catch (Throwable t) {
			// rethrow never returns. The throw keyword only satisfies the compiler, and checked
			// throwables pass through unchanged.
			throw rethrow(t);
		}
	}
}
