/*
 * Shows one image full-screen with an optional event caption. On creation it reads the "fullImage"
 * and "idEvent" extras from the launching intent, shows the caption and loads the image with
 * Picasso. The toolbar's home button goes back.
 */
package cyrera.membershipapps.utilities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.squareup.picasso.Picasso;

import cyrera.membershipapps.R;
import cyrera.membershipapps.base.BaseActivity;

public class FullImageActivity extends BaseActivity {

    @BindView(R.id.toolbar_actionbar) Toolbar toolbar;
    @BindView(R.id.FullImage) ImageView imageView;
    @BindView(R.id.event_name) TextView eventName;

    private String imageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponent();
    }

    private void initComponent() {
        showToolbar(toolbar,R.drawable.ic_arrow_back_white);
        Bundle bundle = getIntentActivity().getExtras();
        // With no extras nothing is loaded, so the image view and caption stay as the layout
        // defines them.
        if (bundle!=null){
            imageId = bundle.getString("fullImage");
            // A caption extra holding the literal text "null" blanks the label instead of showing
            // that word.
            if (!bundle.getString("idEvent").equals("null")){
                eventName.setText(bundle.getString("idEvent"));
            }else eventName.setText("");
            // Picasso shows the default user drawable until the image arrives, and noFade makes
            // the loaded image appear at once.
            Picasso.get()
                    .load(imageId)
                    .placeholder(R.drawable.ic_default_user)
                    .noFade().into(imageView);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // After going back for the home button, the call still falls through to the superclass
            // handler.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected int getContentView() {return R.layout.activity_full_image;}

    @Override public void onShowToast(String message) {}

    @Override public void onShowDialog(String message) {}

    @Override public void onHideDialog() {}

    @Override public void onShowAlertDialog(String title, String message) {}
}
