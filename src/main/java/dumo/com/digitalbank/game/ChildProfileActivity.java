package dumo.com.digitalbank.game;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dumo.com.digitalbank.R;

import java.util.LinkedHashMap;

public final class ChildProfileActivity extends AppCompatActivity {

  public ChildProfileActivity() {
    // Leftover allocation of the Kotlin view cache; the map is never used.
    new LinkedHashMap<>();
  }

  /**
   * Only inflates the layout; no views are bound and no listeners are attached here.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_child_profile);
  }
}
