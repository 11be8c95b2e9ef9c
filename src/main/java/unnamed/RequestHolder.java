/*
 * Request that keeps its context and options, passing the options' value up to RequestBase.
 */
package unnamed;

public final class RequestHolder extends RequestBase {
	public final Context3 context;
	public final RequestOptions options;
	public RequestHolder(Context3 ctx, RequestOptions opt) {
		super(opt.value);
		context = ctx;
		options = opt;
	}
}
