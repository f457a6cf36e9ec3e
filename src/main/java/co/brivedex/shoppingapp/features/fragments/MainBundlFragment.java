/*
 * Holds three view fields that MainBundlFragment_ViewBinding fills by id and nulls on unbind: the
 * slider image, the description text and the loading indicator.
 */
package co.brivedex.shoppingapp.features.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import co.brivedex.baghban.R;

import com.wang.avi.AVLoadingIndicatorView;

public class MainBundlFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.slider_image)
    ImageView imgSlider;
    @BindView(R.id.description)
    TextView txtDescription;

    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;

    @Override
    public void onClick(View v) {
    }
}
