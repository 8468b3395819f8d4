package mobi.evvivia.frame.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * A background task that shows its loading message while it runs. When it ends, a null result
 * also shows its failure message; every result, null too, goes to doStuffWithResult.
 */
public abstract class LoadingDialog<Params, Result> extends AsyncTask<Params, Void, Result> {

	private Activity activity;
	private int idFailedMsg;
	private ProgressDialog dialog;

	public LoadingDialog(Activity activity, int idMsg, int idFailedMsg) {
		this.activity = activity;
		this.idFailedMsg = idFailedMsg;
		dialog = new ProgressDialog(activity);
		dialog.setMessage(activity.getString(idMsg));
		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
	}

	@Override
	protected void onPreExecute() {
		dialog.show();
	}

	@Override
	protected void onPostExecute(Result result) {
		dialog.dismiss();
		if (result == null) {
			Toast.makeText(activity, idFailedMsg, Toast.LENGTH_LONG).show();
		}
		doStuffWithResult(result);
	}

	public abstract void doStuffWithResult(Result result);
}
