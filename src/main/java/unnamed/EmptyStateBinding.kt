package unnamed

import android.content.Context
import android.text.Layout
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.google.android.material.listitem.ListItemLayout
import java.io.InputStream
import java.nio.charset.Charset
import org.zenrebex.gitnex.R
import org.zenrebex.gitnex.activities.LoginActivity

/**
 * One class plays several roles: `type` picks the branch each interface method takes, and `target`
 * holds the object that branch casts to. A method called on an instance of a non-matching type
 * fails with ClassCastException at the cast.
 */
class EmptyStateBinding : InstanceFactory, Callback2, DataRewinder, ResponseConverter, FactoryContract, ProviderContract {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val type: Byte

    @JvmField
    var target: Any?
    
    constructor(type: Byte) : super() {
        this.type = type
        // Only type 25 starts with a target, a PoolReleaser with a 500 ms timeout. Every other
        // type starts with null until it is assigned.
        when (type.toInt()) {
        25 -> {
                val timeoutMillis = 500L
                target = PoolReleaser(timeoutMillis)
            }
            else -> {
                target = null
            }
        }
    }
    
    /**
     * Marks 5 * 1024 * 1024 = 5,242,880 bytes up front. Under the InputStream mark/reset contract,
     * rewindAndGet can return to the start as long as no more than that has been read.
     */
    constructor(inputStream: InputStream, byteArrayPool: ByteArrayPool) : super() {
        type = 12
        val pool = byteArrayPool
        val stream = RecyclableBufferedInputStream(inputStream, pool)
        target = stream
        stream.mark(5 * 1024 * 1024)
    }
    
    constructor(context: Context) : super() {
        type = 13
        val holder = ContextHolder(context, '\u0000')
        target = holder
    }
    
    /**
     * Only the adapter is kept, and convert() reads with it.
     */
    constructor(retrofit: Retrofit, adapter: TypeAdapter<*>) : super() {
        type = 8
        target = adapter
    }
    
    constructor(layout: ListItemLayout) : super() {
        type = 19
        target = layout
        TaggedRunnable(this, 16.toByte())
    }
    
    constructor(target: Any?, type: Byte) : super() {
        this.type = type
        this.target = target
    }
    
    /**
     * Type 28: collectInto drives the Observer built over an IntArray of `size` slots.
     */
    constructor(size: Int) : super() {
        type = 28
        val observersArray = IntArray(size)
        target = Observer(observersArray)
    }
    
    /**
     * Valid only for the stream-backed instance. It returns the same stream, reset to the mark set
     * in the constructor, so the next reader starts from the beginning.
     */
    override fun rewindAndGet(): Any? {
        val stream = this.target as RecyclableBufferedInputStream
        stream.reset()
        return stream
    }

    override fun cleanup() {
        (this.target as RecyclableBufferedInputStream).fixMarkLimit()
    }

    suspend fun collectInto(changeTracker: ChangeTracker): Nothing {
        (this.target as Observer).collect(changeTracker)
    }
    
    /**
     * Type 0 expects a PaintSpec target. Every other type is treated as a BranchPickerBinding.
     */
    override fun create(): Any? {
        when ((this.type).toInt()) {
        0 -> {
                val spec = this.target as PaintSpec
                val source = spec.source as ItemRenderer
                val groupManager = spec.groupManager as GroupManager
                return RenderedGroup(source, groupManager)
            }
            else -> {
                val binding = this.target as BranchPickerBinding
                val first = binding.firstProvider as ItemProvider
                val second = binding.secondProvider as ItemProvider
                val third = binding.thirdProvider as ItemProvider
                val fourth = binding.fourthProvider as ItemProvider
                val firstFactory = binding.firstFactory as ItemRendererFactory
                val secondFactory = binding.secondFactory as ItemRendererFactory
                val groupManager = binding.groupManager as GroupManager
                return RenderedGroupSet(first, second, third, fourth, firstFactory, secondFactory, groupManager)
            }
        }
    }

    fun refreshTarget() {
        (this.target as TargetHost).controller.refresh()
    }

    /**
     * The mode is saved under account -1, which every account shares. The state filter is read for
     * the current account, or for -1 when the mode is "unified", and defaults to "unread".
     */
    fun setMode(mode: String) {
        val fragment = this.target as NotificationsFragment
        fragment.mode = mode
        CommonStatics.putSetting(-1, fragment.appContext, "mode", mode)
        fragment.stateFilter = CommonStatics.getSetting(
            if ("unified" != fragment.mode) fragment.getAccountId() else -1,
            fragment.appContext, "state", "unread")
        val adapter = fragment.adapter
        if (adapter != null) {
            // The list is emptied before reloading so rows from the previous mode are not shown
            // meanwhile.
            adapter.updateList(ArrayList<Any?>())
        }
        fragment.reloadNotifications()
    }

    override fun convert(obj: Any?): Any? {
        val body = obj as ResponseBody
        // The reader is cached on the body, so later calls reuse it. Its charset comes from the
        // content type and falls back to UTF-8.
        var reader = body.reader
        if (reader == null) {
            val source = body.source()
            val contentType = body.contentType()
            val charset: Charset = (if (contentType == null) null else RecordKey.charsetOf(contentType)) ?: DefaultCharsets.UTF_8
            val bomAwareReader = BomAwareReader(source, charset)
            body.reader = bomAwareReader
            reader = bomAwareReader
        }
        val jsonReader = JsonReader(reader)
        jsonReader.strictness = 2
        val result: Any?
        try {
            val adapter = this.target as TypeAdapter<*>
            result = adapter.read(jsonReader)
            // When this check fails after one value is read, the call throws ParseError, which
            // reports the document as not fully consumed.
            if (jsonReader.peek() != 10) {
                throw ParseError("JSON document was not fully consumed.", 3.toByte())
            }
        } finally {
            // The body is closed both on success and when reading or the check throws.
            body.close()
        }
        return result
    }

    override fun onFailure(call: RequestCall, e: Throwable) {
        when ((this.type).toInt()) {
        // Types 15, 16 and 20 ignore failures. The else branch handles the user-search popup.
        3 -> {
                val viewModel = this.target as BranchPickerViewModel
                viewModel.loading.postValue(false)
                viewModel.errorMessage.postValue(e.message)
            }
            14 -> {
                (this.target as StatusViewModel).status.postValue(false)
            }
            15, 16 -> {
            }
            17 -> {
                val viewModel = this.target as ActionStatusViewModel
                viewModel.loading.postValue(false)
                viewModel.responseCode.postValue(500)
            }
            20 -> {
            }
            else -> {
                val helper = this.target as WorkContext
                val users = helper.users as ArrayList<*>
                // Size is read before clear() because the adapter needs the number of removed
                // rows.
                val size = users.size
                users.clear()
                if (size > 0) {
                    (helper.adapter as PullRequestsAdapter).onItemsRemoved(size)
                }
                (helper.popupWindow as PopupWindow).dismiss()
                Log.e("MentionHelper", "Failed to fetch users: " + e.message)
            }
        }
    }

    /**
     * On an unsuccessful or empty response, type 3 posts an empty list, type 14 posts false, and
     * types 15 and 16 post nothing.
     */
    override fun onResponse(call: RequestCall, apiResponse: ApiResponse) {
        when ((this.type).toInt()) {
        15 -> {
                if (apiResponse.raw.successful) {
                    val body = apiResponse.body
                    if (body != null) {
                        (this.target as ObservableState).data.postValue(body as BooleanFormatter)
                    }
                }
            }
            16 -> {
                if (apiResponse.raw.successful) {
                    val body = apiResponse.body
                    if (body != null) {
                        (this.target as IssuesViewModel).items.postValue(body as List<*>)
                    }
                }
            }
            3 -> {
                val viewModel = this.target as BranchPickerViewModel
                val loading = viewModel.loading
                val branches = viewModel.branches

                loading.postValue(false)
                if (apiResponse.raw.successful) {
                    val body = apiResponse.body
                    if (body != null) {
                        @Suppress("UNCHECKED_CAST")
                        val list = body as MutableList<Any?>
                        // Sorts in place, so the body must be a mutable list.
                        list.sortWith(ComparatorByKind(1.toByte()))
                        branches.postValue(list)
                    } else {
                        ValueUtils.postEmpty(branches)
                    }
                } else {
                    ValueUtils.postEmpty(branches)
                }
            }
            14 -> {
                val status = (this.target as StatusViewModel).status
                if (apiResponse.raw.successful) {
                    val body = apiResponse.body
                    if (body != null) {
                        status.postValue((body as BooleanWrapper).value)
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
                val raw = apiResponse.raw
                val code = raw.code
                if (raw.successful) {
                    responseCode.setValue(raw.code)
                } else {
                    viewModel.errorMessage.postValue("Error: $code")
                    responseCode.setValue(code)
                }
            }
            20 -> {
                val activity = this.target as LoginActivity
                val raw = apiResponse.raw
                val body = apiResponse.body
                // Only code 200 is accepted, not other 2xx codes.
                if (raw.code == 200 && body != null) {
                    val settings = body as ApiSettings
                    val maxResponseItems = settings.maxResponseItems
                    if (maxResponseItems != null) {
                        // Math.toIntExact throws ArithmeticException when the value is outside the
                        // Int range.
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
                val popupWindow = helper.popupWindow as PopupWindow
                val adapter = helper.adapter as PullRequestsAdapter
                @Suppress("UNCHECKED_CAST")
                val users = helper.users as ArrayList<Any?>
                val raw = apiResponse.raw
                val body = apiResponse.body
                if (raw.successful && body != null) {
                    val searchResponse = body as UserSearchResponse
                    if (searchResponse.isOk) {
                        // Old rows are removed and reported before the new ones are inserted at
                        // index 0.
                        val previousSize = users.size
                        users.clear()
                        if (previousSize > 0) {
                            adapter.onItemsRemoved(previousSize)
                        }
                        val list = searchResponse.data
                        if (list != null && !list.isEmpty()) {
                            // At most 4 suggestions are shown: 10 results become the first 4.
                            users.addAll(list.subList(0, Math.min(list.size, 4)))
                            val newSize = users.size
                            adapter.observable.notifyItemRangeInserted(0, newSize)
                            val location = IntArray(2)
                            val editText = helper.editText as EditText
                            editText.getLocationOnScreen(location)
                            val selectionStart = editText.selectionStart
                            val layout: Layout? = editText.layout
                            if (layout != null && selectionStart >= 0) {
                                val line = layout.getLineForOffset(selectionStart)
                                val lineTop = layout.getLineTop(line)
                                val lineBottom = layout.getLineBottom(line)
                                val belowLine = location[1] + lineBottom
                                var y = editText.paddingTop + belowLine
                                val heightPixels = (helper.context as Context).resources.displayMetrics.heightPixels
                                val popupHeight = helper.calculatePopupHeight()
                                // Show above the line when there is no room below it.
                                if (y + popupHeight > heightPixels - 100) {
                                    // Example: with heightPixels 2000, y 1800 and popupHeight 300,
                                    // 2100 > 1900, so y moves to the line's top minus 300.
                                    val aboveLine = location[1] + lineTop
                                    y = editText.paddingTop + aboveLine - popupHeight
                                }
                                val width = editText.width - editText.paddingLeft - editText.paddingRight
                                val left = location[0]
                                val x = editText.paddingLeft + left
                                // PopupWindow.showAtLocation does nothing while the popup is
                                // showing, so it is dismissed first to take the new size and
                                // position.
                                if (popupWindow.isShowing) {
                                    popupWindow.dismiss()
                                }
                                popupWindow.width = width
                                popupWindow.height = popupHeight
                                // Gravity 0 makes x and y offsets from the top-left of the window.
                                popupWindow.showAtLocation(editText, 0, x, y)
                                return
                            }
                            // Fallback when there is no layout or no selection: the popup sits
                            // above the field, with its bottom 24 px over the field's top.
                            val left = location[0]
                            val x = editText.paddingLeft + left
                            val y = location[1] - 24
                            val width = editText.width - editText.paddingLeft - editText.paddingRight
                            val popupHeight = helper.calculatePopupHeight()
                            if (popupWindow.isShowing) {
                                popupWindow.dismiss()
                            }
                            popupWindow.width = width
                            popupWindow.height = popupHeight
                            popupWindow.showAtLocation(editText, 0, x, y - popupHeight)
                            return
                        }
                        // A successful search with no users hides the popup, and the list was
                        // already cleared above.
                        popupWindow.dismiss()
                        return
                    }
                }
                // An unsuccessful response, an empty body or a not-ok result clears the list and
                // hides the popup, as onFailure does.
                val previousSize = users.size
                users.clear()
                if (previousSize > 0) {
                    adapter.onItemsRemoved(previousSize)
                }
                popupWindow.dismiss()
            }
        }
    }

    private fun onFetchFailed(call: RequestCall, e: Throwable) {
    }
    
    private fun onLoadFailed(call: RequestCall, e: Throwable) {
    }
    
    private fun onSaveFailed(call: RequestCall, e: Throwable) {
    }

    companion object {
        /**
         * Binds the empty state layout; both the message and the title views are required.
         */
        @JvmStatic
        fun bind(view: View): EmptyStateBinding? {
            val rootView = view as LinearLayout
            // `id` ends up naming the first view that is missing, so the message points at it.
            var id = R.id.tv_empty_message
            if (ViewFinder.findChildViewById<TextView>(view, R.id.tv_empty_message) != null) {
                id = R.id.tv_empty_title
                if (ViewFinder.findChildViewById<TextView>(view, R.id.tv_empty_title) != null) {
                    // Only the root LinearLayout is stored, as type 18.
                    return EmptyStateBinding(rootView, 18.toByte())
                }
            }
            ErrorHandler.throwNullPointer("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            return null
        }
    }
}
