/*
 * Click handler that flips the shown battery temperature between Fahrenheit and Celsius, updating
 * the host's text view, its unit field and the stored unit preference together so all three match.
 */
package app.battery.ui;

import android.view.View;
import android.widget.TextView;

import app.settings.PreferenceStore;

/**
 * Listener class for converting between F and C temperature
 */
public final class TemperatureToggleListener implements View.OnClickListener {

  public final PlayerHost fragment;

  @Override
  public final void onClick(View view) {
    PlayerHost host = this.fragment;
    String text = host.temperatureText.getText().toString();
    // Drops the two-character degree suffix, and the rest must parse as a float, so "212.0°F"
    // gives 212.0.
    String number = text.substring(0, text.length() - 2);
    TextView textView;
    float value;
    // Unit 0 means the text is in Fahrenheit, so 212.0 becomes 100.0°C and the unit becomes 1.
    if (host.unit == 0) {
      textView = host.temperatureText;
      value = Float.valueOf(number);
      textView.setText(String.valueOf((value - 32.0F) * 5.0F / 9.0F) + "\u00b0C");
      host.unit = 1;
      PreferenceStore.getInstance(host.requireContext()).setUnit(1);
    } else {
      textView = host.temperatureText;
      value = Float.valueOf(number);
      textView.setText(String.valueOf(value * 9.0F / 5.0F + 32.0F) + "\u00b0F");
      host.unit = 0;
      PreferenceStore.getInstance(host.requireContext()).setUnit(0);
    }
  }

  public TemperatureToggleListener(PlayerHost fragment) {
    this.fragment = fragment;
  }
}
