/*
 * One class that plays several unrelated roles, chosen by the type byte each constructor sets.
 * Those roles are a Retrofit callback that updates view models or a mention popup, a Glide
 * DataRewinder over a buffered stream, a Gson-based Retrofit response converter, a
 * MutableStateFlow source for ChangeTracker, and a view-binding result. The target field holds the
 * object for the current role and is cast on every use. Calling a method meant for another role
 * therefore fails with ClassCastException. onFailure and onResponse branch on type, and any
 * unlisted type falls through to the mention-popup handling.
 */
package unnamed

import android.content.Context
import android.text.Layout
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.load.data.DataRewinder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.material.listitem.ListItemLayout
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.InputStream
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.ResponseBody
import org.zenrebex.gitnex.R
import org.zenrebex.gitnex.activities.LoginActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

class EmptyStateBinding : Callback<Any?>, DataRewinder<InputStream>, Converter<ResponseBody, Any?> {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val type: Byte

    /**
     * Role-specific object, for example RecyclableBufferedInputStream for type 12, TypeAdapter for
     * type 8, or WorkContext for the popup branches.
     */
    @JvmField
    var target: Any?
    
    constructor(type: Byte) : super() {
        this.type = type
        when (type.toInt()) {
        // Type 25 is the only type whose target this constructor builds itself, a Glide ModelCache
        // given 500 as its constructor argument. Every other type passed here starts with a null
        // target.
        25 -> {
                val timeoutMillis = 500L
                target = ModelCache<Any, Any>(timeoutMillis)
            }
            else -> {
                target = null
            }
        }
    }
    
    constructor(inputStream: InputStream, byteArrayPool: ArrayPool) : super() {
        type = 12
        val pool = byteArrayPool
        val stream = RecyclableBufferedInputStream(inputStream, pool)
        target = stream
        // This mark is where rewindAndGet resets to. Up to 5 * 1024 * 1024 = 5,242,880 bytes may
        // be read before the mark limit is passed.
        stream.mark(5 * 1024 * 1024)
    }
    
    constructor(gson: Gson, adapter: TypeAdapter<*>) : super() {
        type = 8
        target = adapter
    }
    
    constructor(layout: ListItemLayout) : super() {
        type = 19
        target = layout
        TaggedRunnable(this, 16.toByte())
    }
    
    /**
     * General constructor used when the caller supplies both the role object and its type, for
     * example bind with type 18.
     */
    constructor(target: Any?, type: Byte) : super() {
        this.type = type
        this.target = target
    }
    
    constructor(size: Int) : super() {
        type = 28
        val observersArray = IntArray(size)
        // Every entry of the new IntArray starts at 0. collectInto feeds the flow's snapshots to a
        // ChangeTracker.
        target = MutableStateFlow(observersArray)
    }
    
    override fun rewindAndGet(): InputStream {
        val stream = this.target as RecyclableBufferedInputStream
        // Returns the same stream object each time, moved back to the mark from the constructor so
        // that the buffered bytes can be read again.
        stream.reset()
        return stream
    }

    override fun cleanup() {
        (this.target as RecyclableBufferedInputStream).fixMarkLimit()
    }

    /**
     * The return type is Nothing because collecting a StateFlow never completes normally. The call
     * ends only by cancellation or by an exception from the tracker.
     */
    suspend fun collectInto(changeTracker: ChangeTracker): Nothing {
        (this.target as MutableStateFlow<*>).collect(changeTracker)
    }
    
    fun setMode(mode: String) {
        val fragment = this.target as NotificationsFragment
        fragment.viewMode = mode
        // The mode is always saved under account -1, so it is global. viewMode is assigned first
        // so that the check below uses the new mode.
        CommonStatics.putSetting(-1, fragment.appContext, "mode", mode)
        // In unified mode the state filter is read from account -1, and otherwise from the current
        // account. In both cases the default is "unread".
        fragment.stateFilter = CommonStatics.getSetting(
            if ("unified" != fragment.viewMode) fragment.getAccountId() else -1,
            fragment.appContext, "state", "unread")
        val adapter = fragment.adapter
        if (adapter != null) {
            // The adapter is emptied before reloadData so rows from the old mode are not shown
            // while new data loads.
            adapter.updateList(ArrayList<Any?>())
        }
        fragment.reloadData()
    }

    override fun convert(obj: ResponseBody): Any? {
        val body = obj as ResponseBody
        val reader = body.charStream()
        val jsonReader = JsonReader(reader)
        // LEGACY_STRICT makes Gson's reader apply its legacy strictness rules rather than fully
        // lenient parsing.
        jsonReader.strictness = Strictness.LEGACY_STRICT
        val result: Any?
        try {
            val adapter = this.target as TypeAdapter<*>
            result = adapter.read(jsonReader)
            // When this check fails after one value is read, the call throws JsonIOException, which
            // reports the document as not fully consumed.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
        } finally {
            // The body is closed in every case, including when the adapter or the trailing-content
            // check throws. In those cases the exception propagates after closing.
            body.close()
        }
        return result
    }

    override fun onFailure(call: Call<Any?>, e: Throwable) {
        when ((this.type).toInt()) {
        3 -> {
                val viewModel = this.target as BranchPickerViewModel
                viewModel.loading.postValue(false)
                viewModel.errorMessage.postValue(e.message)
            }
            14 -> {
                (this.target as StatusViewModel).status.postValue(false)
            }
            // Failures for types 15, 16 and 20 change nothing, so observers keep their previous
            // values.
            15, 16 -> {
            }
            17 -> {
                val viewModel = this.target as ActionStatusViewModel
                viewModel.loading.postValue(false)
                // No HTTP response exists on failure, so 500 is posted as the response code for
                // observers to react to.
                viewModel.responseCode.postValue(500)
            }
            20 -> {
            }
            else -> {
                // Any type not listed above treats target as the mention-popup WorkContext. The
                // list is emptied, the adapter is told about the removed rows, and the popup is
                // dismissed.
                val helper = this.target as WorkContext
                val users = helper.tertiary as ArrayList<*>
                // The size is captured before clear(), because the notified range must cover the
                // rows that existed. Nothing is notified when the list was already empty.
                val size = users.size
                users.clear()
                if (size > 0) {
                    (helper.secondary as RecyclerView.Adapter<*>).notifyItemRangeRemoved(0, size)
                }
                (helper.primary as PopupWindow).dismiss()
                Log.e("MentionHelper", "Failed to fetch users: " + e.message)
            }
        }
    }

    override fun onResponse(call: Call<Any?>, apiResponse: Response<Any?>) {
        when ((this.type).toInt()) {
        15 -> {
                // isSuccessful means a 2xx code. A successful response with a null body posts
                // nothing here.
                if (apiResponse.raw().isSuccessful) {
                    val body = apiResponse.body()
                    if (body != null) {
                        (this.target as ObservableState).data.postValue(body)
                    }
                }
            }
            16 -> {
                if (apiResponse.raw().isSuccessful) {
                    val body = apiResponse.body()
                    if (body != null) {
                        @Suppress("UNCHECKED_CAST")
                        (this.target as IssuesViewModel).issues.postValue(body as List<Any?>)
                    }
                }
            }
            3 -> {
                val viewModel = this.target as BranchPickerViewModel
                val loading = viewModel.loading
                val branches = viewModel.branches

                loading.postValue(false)
                if (apiResponse.raw().isSuccessful) {
                    val body = apiResponse.body()
                    if (body != null) {
                        @Suppress("UNCHECKED_CAST")
                        val list = body as MutableList<Any?>
                        // The list from the body is sorted in place with ComparatorByKind(1)
                        // before it is posted.
                        list.sortWith(ComparatorByKind(1.toByte()))
                        branches.postValue(list)
                    } else {
                        // An empty list is posted on a null body or a failed request, so branch
                        // observers always receive a list.
                        branches.postValue(ArrayList())
                    }
                } else {
                    branches.postValue(ArrayList())
                }
            }
            14 -> {
                val status = (this.target as StatusViewModel).status
                if (apiResponse.raw().isSuccessful) {
                    val body = apiResponse.body()
                    if (body != null) {
                        // The body is cast directly to Boolean. An unsuccessful call or a null
                        // body posts false.
                        status.postValue(body as Boolean)
                    } else {
                        status.postValue(false)
                    }
                } else {
                    status.postValue(false)
                }
            }
            17 -> {
                val viewModel = this.target as ActionStatusViewModel
                val loading = viewModel.loading
                val responseCode = viewModel.responseCode
                loading.postValue(false)
                val raw = apiResponse.raw()
                val code = raw.code
                if (raw.isSuccessful) {
                    // setValue notifies observers at once and must run on the main thread, where
                    // Retrofit's Android callbacks run by default. The loading postValue above is
                    // delivered later, so responseCode observers see the code before loading turns
                    // false.
                    responseCode.setValue(raw.code)
                } else {
                    // For example, a 404 response posts "Error: 404" together with code 404.
                    viewModel.errorMessage.postValue("Error: $code")
                    responseCode.setValue(code)
                }
            }
            20 -> {
                val activity = this.target as LoginActivity
                val raw = apiResponse.raw()
                val body = apiResponse.body()
                // Only an exact 200 counts, so other 2xx codes leave the activity's limits
                // unchanged.
                if (raw.code == 200 && body != null) {
                    val settings = body as ApiSettings
                    val maxResponseItems = settings.maxResponseItems
                    if (maxResponseItems != null) {
                        // Math.toIntExact throws ArithmeticException when the value does not fit
                        // in an Int.
                        activity.maxResponseItems = Math.toIntExact(maxResponseItems)
                    }
                    val defaultPagingNum = settings.defaultPagingNum
                    if (defaultPagingNum != null) {
                        activity.defaultPagingNum = Math.toIntExact(defaultPagingNum)
                    }
                }
            }
            else -> {
                val helper = this.target as WorkContext
                val popupWindow = helper.primary as PopupWindow
                val adapter = helper.secondary as RecyclerView.Adapter<*>
                @Suppress("UNCHECKED_CAST")
                val users = helper.tertiary as ArrayList<Any?>
                val raw = apiResponse.raw()
                val body = apiResponse.body()
                // Reached only when the HTTP call succeeded, a body exists, and below, the search
                // reports isOk. Every other outcome falls to the clearing code at the end.
                if (raw.isSuccessful && body != null) {
                    val searchResponse = body as UserSearchResponse
                    if (searchResponse.isOk) {
                        val previousSize = users.size
                        users.clear()
                        if (previousSize > 0) {
                            adapter.notifyItemRangeRemoved(0, previousSize)
                        }
                        val list = searchResponse.data
                        if (list != null && !list.isEmpty()) {
                            // At most 4 users are kept, for example the first 4 of 10 results.
                            users.addAll(list.subList(0, Math.min(list.size, 4)))
                            val newSize = users.size
                            adapter.notifyItemRangeInserted(0, newSize)
                            val location = IntArray(2)
                            val editText = helper.quinary as EditText
                            editText.getLocationOnScreen(location)
                            val selectionStart = editText.selectionStart
                            val layout: Layout? = editText.layout
                            // The layout can be null before the EditText is laid out, and
                            // selectionStart is -1 without a selection. Either case uses the
                            // fallback position below.
                            if (layout != null && selectionStart >= 0) {
                                val line = layout.getLineForOffset(selectionStart)
                                val lineTop = layout.getLineTop(line)
                                val lineBottom = layout.getLineBottom(line)
                                // For example, location[1]=800, lineBottom=120 and paddingTop=16
                                // give y=936. With popupHeight 300 on a 1200px screen, 1236 >
                                // 1100, so with lineTop=60 the popup moves above the line:
                                // y=16+860-300=576.
                                val belowLine = location[1] + lineBottom
                                var y = editText.paddingTop + belowLine
                                val heightPixels = (helper.quaternary as Context).resources.displayMetrics.heightPixels
                                val popupHeight = helper.computeHeight()
                                // Show above the line when there is no room below it.
                                if (y + popupHeight > heightPixels - 100) {
                                    val aboveLine = location[1] + lineTop
                                    y = editText.paddingTop + aboveLine - popupHeight
                                }
                                val width = editText.width - editText.paddingLeft - editText.paddingRight
                                val left = location[0]
                                val x = editText.paddingLeft + left
                                if (popupWindow.isShowing) {
                                    // A popup that is already showing is dismissed so that the new
                                    // width, height and position take effect when showAtLocation
                                    // opens it again.
                                    popupWindow.dismiss()
                                }
                                popupWindow.width = width
                                popupWindow.height = popupHeight
                                // Gravity 0 means x and y are used as plain screen coordinates
                                // from getLocationOnScreen.
                                popupWindow.showAtLocation(editText, 0, x, y)
                                return
                            }
                            val left = location[0]
                            val x = editText.paddingLeft + left
                            // Fallback without a line position: y is 24px above the EditText's
                            // top. Subtracting popupHeight then puts the popup's bottom edge
                            // there.
                            val y = location[1] - 24
                            val width = editText.width - editText.paddingLeft - editText.paddingRight
                            val popupHeight = helper.computeHeight()
                            if (popupWindow.isShowing) {
                                popupWindow.dismiss()
                            }
                            popupWindow.width = width
                            popupWindow.height = popupHeight
                            popupWindow.showAtLocation(editText, 0, x, y - popupHeight)
                            return
                        }
                        // A successful search with no users leaves the list already cleared and
                        // only hides the popup.
                        popupWindow.dismiss()
                        return
                    }
                }
                // Handles a failed HTTP call, a null body or a search that is not ok, using the
                // same clearing as onFailure.
                val previousSize = users.size
                users.clear()
                if (previousSize > 0) {
                    adapter.notifyItemRangeRemoved(0, previousSize)
                }
                popupWindow.dismiss()
            }
        }
    }

    private fun onFetchFailed(call: Call<Any?>, e: Throwable) {
    }
    
    private fun onLoadFailed(call: Call<Any?>, e: Throwable) {
    }
    
    private fun onSaveFailed(call: Call<Any?>, e: Throwable) {
    }

    companion object {
        /**
         * Binds the empty state layout; both the message and the title views are required.
         */
        @JvmStatic
        fun bind(view: View): EmptyStateBinding? {
            val rootView = view as LinearLayout
            // id always names the view being checked, so the exception reports the first missing
            // one. tv_empty_message is checked before tv_empty_title.
            var id = R.id.tv_empty_message
            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_empty_message) != null) {
                id = R.id.tv_empty_title
                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_empty_title) != null) {
                    // Only the root LinearLayout is kept, as type 18. The two children are checked
                    // for presence but not stored.
                    return EmptyStateBinding(rootView, 18.toByte())
                }
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }
    }
}
