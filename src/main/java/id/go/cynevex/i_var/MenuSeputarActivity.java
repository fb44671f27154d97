/*
 * Shows a second-level menu that MenuActivity opens from its menu_seputarpa card, with the same
 * image slider and bottom bar but its own five cards. onCreate looks up the views, builds the
 * slider through setupSlider, then registers this activity as the click listener of every card.
 * Each card opens WebviewActivity with a different address in the "url" extra: four pages on the
 * app's server and one map page. The bottom bar behaves as on the home screen, so Home starts
 * MenuActivity again rather than closing this screen.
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

public class MenuSeputarActivity extends AppCompatActivity implements View.OnClickListener {
    private SliderView sliderView;
    private LinearLayout mLinearLayout;
    private SliderPagerAdapter mAdapter;
    private SliderIndicator mIndicator;
    private TextView mTextMessage;
    /**
     * Five cards, each tied to one case in onClick by its layout id; a card without a case there
     * would ignore taps.
     */
    private CardView menuBerita, menuKetua, menuVisi, menuSejarah, menuAlamat;

    /**
     * Same mapping as the home screen's bar: Home to MenuActivity, dashboard to Main3Activity,
     * notifications to a web page.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    // This screen stays on the back stack because it never calls finish, so Back
                    // from the new MenuActivity returns here.
                    Intent i =  new Intent(MenuSeputarActivity.this.getApplicationContext(), MenuActivity.class);
                    MenuSeputarActivity.this.startActivity(i);
                    break;
                case R.id.navigation_dashboard:
                    i =  new Intent(MenuSeputarActivity.this.getApplicationContext(), Main3Activity.class);
                    MenuSeputarActivity.this.startActivity(i);
                    break;
                case R.id.navigation_notifications:
                    i =  new Intent(MenuSeputarActivity.this.getApplicationContext(), WebviewActivity.class);
                    i.putExtra("url", "http://court.example/ivar/api/content/2/4");
                    MenuSeputarActivity.this.startActivity(i);
                    break;
            }
            // False leaves the tapped item unselected in the bar, because a new screen is started
            // instead of switching content here.
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses its own layout, which must still contain sliderView, pagesContainer, navigation and
        // all five card ids, or the lookups below return null and the listener calls throw.
        setContentView(R.layout.activity_menu_seputar);

        sliderView = findViewById(R.id.sliderView);
        mLinearLayout = findViewById(R.id.pagesContainer);
        // Called only after both fields it reads are set on the lines above.
        setupSlider();

        mTextMessage = findViewById(R.id.message);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        // menu cards
        menuBerita = findViewById(R.id.menu_berita);
        menuKetua = findViewById(R.id.menu_ketua);
        menuVisi = findViewById(R.id.menu_visi);
        menuSejarah = findViewById(R.id.menu_sejarah);
        menuAlamat= findViewById(R.id.menu_alamat);

        // Registration and the onClick cases must stay paired: five cards here, five cases below.
        menuBerita.setOnClickListener(this);
        menuKetua.setOnClickListener(this);
        menuVisi.setOnClickListener(this);
        menuSejarah.setOnClickListener(this);
        menuAlamat.setOnClickListener(this);
    }

    private void setupSlider() {
        sliderView.setDurationScroll(1000);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FragmentSlider.newInstance("http://court.example/ivar/img/slide/slide.jpg"));
        fragments.add(FragmentSlider.newInstance("http://court.example/ivar/img/slide/slide1.png"));
        fragments.add(FragmentSlider.newInstance("http://court.example/ivar/img/slide/slide2.png"));
        fragments.add(FragmentSlider.newInstance("http://court.example/ivar/img/slide/slide3.png"));
        // Four fragments in list order become pages 0 to 3 of the slider.
        mAdapter = new SliderPagerAdapter(getSupportFragmentManager(), fragments);
        sliderView.setAdapter(mAdapter);

        //set indicator
        mIndicator = new SliderIndicator(this,mLinearLayout,sliderView,R.drawable.indicator_circle);
        // The indicator gets the real page count, 4, from the list instead of a fixed number.
        mIndicator.setPageCount(fragments.size());
        mIndicator.show();
    }

    @Override
    public void onClick(View v) {
        // Cases are not in the registration order, but order does not matter because each id
        // matches at most one case.
        switch (v.getId()){
            case R.id.menu_ketua:
                Intent i = new Intent(this, WebviewActivity.class);
                // The content pages differ only in the last path segment, 1 to 3 for the cards
                // here and 4 for the bar's notifications item.
                i.putExtra("url", "http://court.example/ivar/api/content/2/1");
                startActivity(i);
                break;
            case R.id.menu_berita :
                i = new Intent(this, WebviewActivity.class);
                i.putExtra("url","http://court.example/ivar/api/berita");
                startActivity(i);
                break;
            case R.id.menu_visi :
                i = new Intent(this, WebviewActivity.class);
                i.putExtra("url","http://court.example/ivar/api/content/2/2");
                startActivity(i);
                break;
            case R.id.menu_sejarah:
                i = new Intent(this, WebviewActivity.class);
                i.putExtra("url","http://court.example/ivar/api/content/2/3");
                startActivity(i);
                break;
            case R.id.menu_alamat:
                i = new Intent(this, WebviewActivity.class);
                // The one address outside the app's server; it is still shown inside
                // WebviewActivity rather than handed to another app.
                i.putExtra("url","https://www.google.co.id/maps/place/Example+Office/@-1.000000,100.000000,15z/data=!4m5!3m4!1s0x0:0x0!8m2!3d-1.000000!4d100.000000");
                startActivity(i);
                break;

        }
    }
}
