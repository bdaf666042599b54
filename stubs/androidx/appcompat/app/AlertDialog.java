// Stand-in for androidx.appcompat's AlertDialog, which no registry here serves: its Builder is the
// framework's AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
