package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import org.zenrebex.gitnex.R;
import org.zenrebex.gitnex.activities.DeepLinksActivity;
import org.zenrebex.gitnex.activities.PullRequestDetailActivity;
import org.zenrebex.gitnex.helpers.contexts.IssueContext;
import org.zenrebex.gitnex.helpers.contexts.RepositoryContext;

/**
 * kind 0 resolves a pull-request deep link; any other kind counts one account's mark-all-read
 * reply. The same fields hold different data per kind.
 */
public final class DeepLinkCallback implements Callback2 {

    public final byte kind;

    public Object activity;
    public final Object object;
    public Object listOfIds;
    public int totalAccounts;

    /**
     * For kind 0, owner, repository and prNumber go into object, listOfIds and totalAccounts. For
     * the other kind, these are a failure counter, a done counter (each int[1]) and the account
     * count.
     */
    public DeepLinkCallback(Object activity, Serializable owner, Serializable repository, int prNumber, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.object = owner;
        this.listOfIds = repository;
        this.totalAccounts = prNumber;
    }

    /**
     * Date-picker form: activity holds the initial selection (a Long), and listOfIds starts null.
     */
    public DeepLinkCallback(ParcelableLong parcelableLong) {
        this.kind = 1;
        this.totalAccounts = 0;
        this.activity = null;
        this.object = parcelableLong;
    }

    public final DatePicker createDatePicker() {
        ParcelableLong dateSelector = (ParcelableLong) this.object;
        CalendarConstraints calendarConstraints = (CalendarConstraints) this.listOfIds;
        // Constraints are built once and cached in listOfIds, so later calls reuse them and their
        // current month.
        if (calendarConstraints == null) {
            CalendarBuilder calendarBuilder = new CalendarBuilder();
            calendarBuilder.start = CalendarBuilder.DEFAULT_START;
            calendarBuilder.end = CalendarBuilder.DEFAULT_END;
            calendarBuilder.validator = new DateValidator(Long.MIN_VALUE);
            calendarConstraints = calendarBuilder.build();
            this.listOfIds = calendarConstraints;
        }
        // Zero means no title was given, so the default header string is used.
        if (this.totalAccounts == 0) {
            this.totalAccounts = R.string.mtrl_picker_date_header_title;
        }
        Long l = (Long) this.activity;
        if (l != null) {
            // The selection is normalised with canonicalDay before it is stored.
            dateSelector.selection = UtcDates.canonicalDay(l);
        }
        if (calendarConstraints.current == null) {
            // Open at the selected month if it is in range, else at today's month, else at the start
            Month month = null;
            if (!dateSelector.toList().isEmpty()) {
                month = Month.of((Long) dateSelector.toList().iterator().next());
                if (month.compareTo(calendarConstraints.start) < 0 || month.compareTo(calendarConstraints.end) > 0) {
                    month = null;
                }
            }
            if (month == null) {
                month = new Month(UtcDates.nowUtcMillis());
                if (month.compareTo(calendarConstraints.start) < 0 || month.compareTo(calendarConstraints.end) > 0) {
                    month = calendarConstraints.start;
                }
            }
            calendarConstraints.current = month;
        }
        DatePicker datePicker = new DatePicker<>();
        Bundle bundle = new Bundle();
        bundle.putInt("OVERRIDE_THEME_RES_ID", 0);
        bundle.putParcelable("DATE_SELECTOR_KEY", dateSelector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
        bundle.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
        bundle.putInt("TITLE_TEXT_RES_ID_KEY", this.totalAccounts);
        bundle.putCharSequence("TITLE_TEXT_KEY", null);
        bundle.putInt("INPUT_MODE_KEY", 0);
        bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
        bundle.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
        bundle.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
        bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
        bundle.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
        bundle.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
        datePicker.setArguments(bundle);
        return datePicker;
    }

    @Override
    public final void onFailure(RequestCall requestCall, Throwable throwable) {
        switch (this.kind) {
        case 0:
            DeepLinksActivity deepLinksActivity = (DeepLinksActivity) this.activity;
            // On a failed lookup, the deep-link activity starts its own stored intent and closes.
            deepLinksActivity.startActivity(deepLinksActivity.intent);
            deepLinksActivity.finish();
            break;
        default:
            int[] iArr = (int[]) this.object;
            // Throwables whose message contains "205" are not counted as failures.
            if (throwable.getMessage() == null || !throwable.getMessage().contains("205")) {
                iArr[0] = iArr[0] + 1;
            }
            int[] iArr2 = (int[]) this.listOfIds;
            iArr2[0] = iArr2[0] + 1;
            // The outcome is reported only once every account has replied. For example, with 3
            // accounts and 1 failure, allMarkedRead becomes true.
            if (iArr2[0] == this.totalAccounts) {
                ReadAllTracker readAllTracker = (ReadAllTracker) this.activity;
                // An error is shown only when every account failed.
                if (iArr[0] == this.totalAccounts) {
                    readAllTracker.errorMessage.setValue("Failed to mark all as read on any account");
                } else {
                    readAllTracker.allMarkedRead.setValue(true);
                }
            }
            break;
        }
    }

    @Override
    public final void onSuccess(RequestCall requestCall, ApiResponse apiResponse) {
        switch (this.kind) {
        case 0:
            String str = (String) this.listOfIds;
            String str2 = (String) this.object;
            DeepLinksActivity deepLinksActivity = (DeepLinksActivity) this.activity;
            Context applicationContext = deepLinksActivity.ctx;
            // The pull-request screen opens only for a successful response with a body. Otherwise
            // the fallback below runs.
            if (apiResponse.http.successful) {
                Object obj2 = apiResponse.data;
                if (obj2 != null) {
                    // The repository is saved to the database before the detail screen starts.
                    new IssueContext((Issue) obj2, new RepositoryContext(str2, str, applicationContext)).getRepository().saveToDB(applicationContext);
                    Intent intent = new Intent(applicationContext, PullRequestDetailActivity.class);
                    intent.putExtra("owner", str2);
                    intent.putExtra("repo", str);
                    intent.putExtra("prNumber", this.totalAccounts);
                    intent.putExtra("openedFromLink", true);
                    deepLinksActivity.startActivity(intent);
                    deepLinksActivity.finish();
                    break;
                }
            }
            deepLinksActivity.startActivity(deepLinksActivity.intent);
            deepLinksActivity.finish();
            break;
        default:
            int[] iArr = (int[]) this.object;
            HttpResponse http = apiResponse.http;
            if (!http.successful && http.code != 205) {
                iArr[0] = iArr[0] + 1;
            }
            int[] iArr2 = (int[]) this.listOfIds;
            iArr2[0] = iArr2[0] + 1;
            if (iArr2[0] == this.totalAccounts) {
                ReadAllTracker readAllTracker = (ReadAllTracker) this.activity;
                if (iArr[0] == this.totalAccounts) {
                    readAllTracker.errorMessage.setValue("Failed to mark all as read on any account");
                } else {
                    readAllTracker.allMarkedRead.setValue(true);
                }
            }
            break;
        }
    }
}
