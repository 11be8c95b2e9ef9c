package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base screen: ctx and context are the screen itself. */
public class BaseActivity extends AppCompatActivity {
    public BaseActivity ctx;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        context = this;
    }
}
