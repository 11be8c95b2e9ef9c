/*
 * Inflates the sign-in layout's view binding under the app theme and checks that its views are
 * bound and that the URL field sits inside its text-input layout.
 */
package org.zenrebex.gitnex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.zenrebex.gitnex.R;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void signInLayoutBindsItsViewsUnderTheAppTheme() {
        // The layout's Material widgets need a Material-based theme, so the application context is
        // wrapped in AppTheme before inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        ActivityAddNewAccountBinding binding = ActivityAddNewAccountBinding.inflate(inflater);

        assertNotNull(binding.getRoot());
        // TextInputLayout wraps its EditText in an inner frame, which is why the check goes up two
        // parents.
        assertEquals(binding.instanceUrlLayout, binding.instanceUrl.getParent().getParent());
        binding.instanceUrl.setText("https://forge.example");
        assertEquals("https://forge.example", binding.instanceUrl.getText().toString());
        assertNotNull(binding.loginToken);
        assertNotNull(binding.protocolSpinner);
        assertNotNull(binding.topAppBar);
    }
}
