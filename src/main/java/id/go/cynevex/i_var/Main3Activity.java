package id.go.cynevex.i_var;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The dashboard screen opened from the bottom bar's Dashboard item.
 */
public class Main3Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
    }
}
