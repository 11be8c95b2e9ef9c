/*
 * Gson fills both fields from the named JSON keys; a key the answer lacks leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** The server's paging limits (GET settings/api). */
public final class ApiSettings {
    @SerializedName("max_response_items")
    public Long maxResponseItems;

    @SerializedName("default_paging_num")
    public Long defaultPagingNum;
}
