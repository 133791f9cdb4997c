// Stand-in for MaterialStyledDialog, which no registry here serves: a framework AlertDialog with
// the title, text and one button. The button calls the callback with DialogAction.POSITIVE and a
// null dialog, since a real MaterialDialog needs the support library, which is not served either.
package com.github.javiersantos.materialstyleddialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialStyledDialog {
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence description;
        private CharSequence positiveText;
        private MaterialDialog.SingleButtonCallback positiveCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(CharSequence description) {
            this.description = description;
            return this;
        }

        public Builder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback callback) {
            this.positiveCallback = callback;
            return this;
        }

        public AlertDialog show() {
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(description)
                    .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            positiveCallback.onClick(null, DialogAction.POSITIVE);
                        }
                    })
                    .show();
        }
    }
}
