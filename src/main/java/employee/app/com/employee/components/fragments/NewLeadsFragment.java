package employee.app.com.employee.components.fragments;

import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * The new-leads page. Its host implements OnFragmentInteractionListener.
 */
public class NewLeadsFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
