/*
 * Base of the tab and page fragments: inflates the layout that getContentView names, binds the
 * @BindView fields with ButterKnife, then hands over to onViewReady.
 */
package cyrera.membershipapps.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    /**
     * Layout resource id inflated in onCreateView.
     */
    protected abstract int getContentView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentView(), container, false);
        // Binds against the inflated view rather than the activity, because the fragment's views
        // live in that view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands over the host activity's intent, so a fragment reads the extras of the activity
        // that started it; requireActivity throws IllegalStateException when the fragment is not
        // attached.
        onViewReady(savedInstanceState, requireActivity().getIntent());
    }

    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
    }

    protected void showAlertDialog(String title, String message) {
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    protected void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
