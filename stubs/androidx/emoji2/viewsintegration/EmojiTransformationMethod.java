// Stand-in for AndroidX emoji2 EmojiTransformationMethod: applies the wrapped method, with no emoji processing on top.
package androidx.emoji2.viewsintegration;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod mTransformationMethod;

    public EmojiTransformationMethod(TransformationMethod originalMethod) {
        this.mTransformationMethod = originalMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Runs the wrapped method even in edit mode, where EmojiTransformationMethod returns
        // source untouched.
        return mTransformationMethod == null ? source : mTransformationMethod.getTransformation(source, view);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (mTransformationMethod != null) {
            mTransformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
