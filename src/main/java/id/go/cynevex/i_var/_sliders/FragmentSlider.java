/*
 * Makes one slide fragment whose image address travels in its arguments Bundle. newInstance stores
 * the address, and onCreateView reads it back and has Picasso load it into the inflated ImageView.
 */
package id.go.cynevex.i_var._sliders;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import id.go.cynevex.i_var.R;

/**
 * One slide: shows the image loaded from the address it was made with.
 */
public class FragmentSlider extends Fragment {

    private static final String ARG_URL = "url";

    /**
     * The address goes into the arguments rather than a field because the FragmentManager keeps
     * the arguments when it recreates the fragment.
     */
    public static FragmentSlider newInstance(String url) {
        FragmentSlider fragment = new FragmentSlider();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must itself be an ImageView for this cast to hold. attachToRoot is
        // false because the FragmentManager attaches the returned view.
        ImageView image = (ImageView) inflater.inflate(R.layout.fragment_slider, container, false);
        Picasso.with(getActivity()).load(getArguments().getString(ARG_URL)).into(image);
        return image;
    }
}
