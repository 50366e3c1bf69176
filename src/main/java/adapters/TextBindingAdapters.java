package adapters;

import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** The data-binding library's TextView adapters, with the text getter under the name the bindings call. */
public class TextBindingAdapters extends TextViewBindingAdapter {
    public static String getText(TextView view) {
        return getTextString(view);
    }
}
