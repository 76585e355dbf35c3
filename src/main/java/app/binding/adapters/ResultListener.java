/*
 * Single-method callback that receives one o5.e_2 value per onEvent call.
 */
package app.binding.adapters;

public interface ResultListener {
    void onEvent(o5.e_2 googleMap);
}
