/*
 * Routes a request's outcome into a DataSource2. Failures clear loading and record the throwable's
 * message. Successes pass the response, with the stored flag and count, to applyResponse.
 */
package unnamed;

public final class ResultCallback2 implements Callback2 {
	
	/*
	* mode 0 also marks the target as finished
	*/
	public final byte mode;
	public final DataSource2 target;
	public final boolean flag;
	public final int count;


	public ResultCallback2(DataSource2 target, boolean flag, int count, byte mode){
		this.mode = mode;
		this.target = target;
		this.flag = flag;
		this.count = count;
	}

	@Override
	public final void onFailure(RequestCall call, Throwable th) {
		// Mode 1 and every other value behave the same here; only mode 0 differs.
		switch(mode){
			case (byte)0:
				target.loading.update(false);
				target.finished.update(true);
				target.errorMessage.update(th.getMessage());		
				break;
			case (byte)1:
				target.loading.update(false);
				target.errorMessage.update(th.getMessage());		
				break;
			default:
				target.loading.update(false);
				target.errorMessage.update(th.getMessage());	
		}	
	}

	@Override
	public final void onSuccess(RequestCall call, ApiResponse response) {
		switch(mode){
			case (byte)0:
				// finished is set only after applyResponse, so the data is in place before the
				// flag flips.
				target.applyResponse(response,flag,count);
				target.finished.update(true);
				break;
			case (byte)1:
				target.applyResponse(response,flag,count);
				break;
			default:
				target.applyResponse(response,flag,count);
		}	
	}
}
