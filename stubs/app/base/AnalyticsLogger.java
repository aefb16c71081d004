// Stand-in for the internal base of emoji2's TextView helper: without emoji processing it keeps filters and transformation as they are.
package app.base;

import android.text.InputFilter;

public class AnalyticsLogger {
    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    public void refreshTransformation(boolean allCaps) {
    }

    public void setEnabled(boolean enabled) {
    }
}
