/*
 * Carries the description in the fragment's argument bundle, which newInstance sets, and shows it
 * in a padded text view built in code, with no layout file.
 */
package employee.app.com.employee.aa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that shows the full description of a kit product ("view more").
 */
public class MyBottomDialogFragment extends BottomSheetDialogFragment {
    private static final String KEY_DESCRIPTION = "description";

    public static MyBottomDialogFragment newInstance(String description) {
        MyBottomDialogFragment fragment = new MyBottomDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_DESCRIPTION, description);
        // Arguments are restored when the system re-creates the fragment, which a field set on the
        // instance would not be.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView description = new TextView(inflater.getContext());
        // Converts 16 dp to pixels: at density 2.0 this is 32 px on each side, and the cast drops
        // any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        description.setPadding(padding, padding, padding, padding);
        description.setTextSize(16);
        if (getArguments() != null) {
            description.setText(getArguments().getString(KEY_DESCRIPTION));
        }
        return description;
    }
}
