// Stand-in for the in-app billing screen, which no registry serves: billing answers unpaid, so the
// purchase is not available, the user stays a free user and the screen closes.
package gt.inappbilling;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class StartUpActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Toast.makeText(this, "Purchase not available", Toast.LENGTH_LONG).show();
		finish();
	}
}
