/*
 * Acts as the app's home screen: it builds an image slider from four image addresses, wires six
 * menu cards and a bottom navigation bar, and turns each tap into an Intent for another screen. In
 * onCreate, views are looked up first, then setupSlider builds the slider pages and their
 * indicator from the sliderView and mLinearLayout fields. The activity itself is the one click
 * listener for all cards and tells them apart by view id in onClick. Most taps open
 * WebviewActivity with a page address in the "url" extra; the others open MenuSeputarActivity,
 * Main3Activity or a fresh MenuActivity.
 */
package id.go.cynevex.i_var;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.cynevex.i_var._sliders.FragmentSlider;
import id.go.cynevex.i_var._sliders.SliderIndicator;
import id.go.cynevex.i_var._sliders.SliderPagerAdapter;
import id.go.cynevex.i_var._sliders.SliderView;

import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends AppCompatActivity implements View.OnClickListener{

    private SliderView sliderView;
    private LinearLayout mLinearLayout;
    private SliderPagerAdapter mAdapter;
    private SliderIndicator mIndicator;
    private TextView mTextMessage;
    /**
     * Each card is registered with this activity as its click listener in onCreate, and onClick
     * separates them only by their layout id.
     */
    private CardView menuPa, menuStatistik, menuSop, menuQrcode,menuBiaya,menuInfo;

    /**
     * Built once with the activity and attached to the bottom bar in onCreate; every branch starts
     * a new activity and none finishes this one.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    // No intent flags are set, so whether Home reuses this screen or stacks
                    // another copy depends on the activity's declared launch mode.
                    Intent i =  new Intent(MenuActivity.this.getApplicationContext(), MenuActivity.class);
                    MenuActivity.this.startActivity(i);
                    break;
                case R.id.navigation_dashboard:
                    i =  new Intent(MenuActivity.this.getApplicationContext(), Main3Activity.class);
                    MenuActivity.this.startActivity(i);
                    break;
                case R.id.navigation_notifications:
                    i =  new Intent(MenuActivity.this.getApplicationContext(), WebviewActivity.class);
                    // The page address travels under the key "url"; this key must match the one
                    // the receiving activity reads, or it gets no address.
                    i.putExtra("url", "http://court.example/ivar/api/content/2/4");
                    MenuActivity.this.startActivity(i);
                    break;
            }
            // Returning false tells BottomNavigationView not to mark the tapped item as selected,
            // so the bar's highlight stays where it was.
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise every lookup below
        // returns null.
        setContentView(R.layout.activity_menu);

        sliderView = findViewById(R.id.sliderView);
        mLinearLayout = findViewById(R.id.pagesContainer);
        // Must run after the two lookups above, because setupSlider uses sliderView and
        // mLinearLayout and would throw on null fields.
        setupSlider();

        mTextMessage = findViewById(R.id.message);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // menu cards
        menuQrcode = findViewById(R.id.qrcode);
        menuPa = findViewById(R.id.menu_seputarpa);
        menuBiaya = findViewById(R.id.menu_biaya);
        menuSop = findViewById(R.id.menu_sopperkara);
        menuStatistik = findViewById(R.id.menu_statistik);
        menuInfo= findViewById(R.id.menu_info);

        // All six cards share this activity as listener, so any new card needs both a registration
        // here and a matching case in onClick.
        menuQrcode.setOnClickListener(this);
        menuPa.setOnClickListener(this);
        menuBiaya.setOnClickListener(this);
        menuSop.setOnClickListener(this);
        menuStatistik.setOnClickListener(this);
        menuInfo.setOnClickListener(this);
    }

    private void setupSlider() {
        sliderView.setDurationScroll(1000);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FragmentSlider.newInstance("http://court.example/ivar/img/slide/slide.jpg"));
        fragments.add(FragmentSlider.newInstance("http://court.example/ivar/img/slide/slide1.png"));
        fragments.add(FragmentSlider.newInstance("http://court.example/ivar/img/slide/slide2.png"));
        fragments.add(FragmentSlider.newInstance("http://court.example/ivar/img/slide/slide3.png"));
        // The list order is the page order, so slide.jpg is page 0 and slide3.png is page 3; the
        // adapter receives the support fragment manager that hosts these slide fragments.
        mAdapter = new SliderPagerAdapter(getSupportFragmentManager(), fragments);
        sliderView.setAdapter(mAdapter);

        //set indicator
        mIndicator = new SliderIndicator(this,mLinearLayout,sliderView,R.drawable.indicator_circle);
        // Taking the count from the list size, 4 here, keeps the indicator in step when a slide is
        // added or removed above.
        mIndicator.setPageCount(fragments.size());
        mIndicator.show();
    }

    @Override
    public void onClick(View v) {
        // An id with no case here falls through the switch and the tap does nothing.
        switch (v.getId()){
            case R.id.qrcode:
                Intent i = new Intent(this, WebviewActivity.class);
                i.putExtra("url", "http://court.example/ivar");
                startActivity(i);
                break;
            case R.id.menu_seputarpa:
                // The only card that stays in a native screen and sends no "url" extra.
                i = new Intent(this, MenuSeputarActivity.class);
                startActivity(i);
                break;
            case R.id.menu_biaya:
                i = new Intent(this, WebviewActivity.class);
                i.putExtra("url","http://court.example/ivar/api/menu_biaya");
                startActivity(i);
                break;
            case R.id.menu_info:
                i = new Intent(this, WebviewActivity.class);
                i.putExtra("url","http://court.example/ivar/api/bantuan");
                startActivity(i);
                break;
            case R.id.menu_sopperkara:
                i = new Intent(this, WebviewActivity.class);
                i.putExtra("url","http://court.example/ivar/api/menu_sop");
                startActivity(i);
                break;
            case R.id.menu_statistik:
                i = new Intent(this, WebviewActivity.class);
                i.putExtra("url","http://court.example/ivar/api/statistik");
                startActivity(i);
                break;

        }
    }
}
