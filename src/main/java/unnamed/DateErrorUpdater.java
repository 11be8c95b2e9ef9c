/*
 * Runs as a task that formats timeMillis as a date, fills the owner's errorFormat with it, sets
 * the result as the error on the owner's textInputLayout, and then calls the owner's
 * listener.onError.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateErrorUpdater implements Runnable {

  public final DateTextWatcher owner;
  public final long timeMillis;

  public DateErrorUpdater(DateTextWatcher owner, long timeMillis) {
    this.owner = owner;
    this.timeMillis = timeMillis;
  }

  @Override
  public final void run() {
    Calendar calendar = CalendarUtils.getTodayCalendar();
    Calendar previousCalendar = CalendarUtils.getCalendar(null);
    long timeMillis = this.timeMillis;
    // A second calendar is set to timeMillis so that its year can be compared with today's.
    previousCalendar.setTimeInMillis(timeMillis);
    String formattedDate;
    // within the current year the year is left out
    if (calendar.get(1) == previousCalendar.get(1)) {
      formattedDate =
          CalendarUtils.getSkeletonFormat("MMMd", Locale.getDefault()).format(new Date(timeMillis));
    } else {
      formattedDate = ViewFinder.formatWithYear(timeMillis);
    }

    DateTextWatcher dateError = this.owner;
    // Spaces become no-break spaces (U+00A0), so the formatted date is not split across lines
    // inside the error text.
    dateError.textInputLayout.setError(
        String.format(dateError.errorFormat, formattedDate.replace(' ', '\u00a0')));

    ParcelableLong selection = dateError.selection;
    dateError.editText.getError();
    selection.getClass();
    dateError.listener.onError();
  }
}
