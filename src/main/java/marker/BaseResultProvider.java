package marker;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cylador.foodproapp.syvavia.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import app.databinding.ToggleItemBinding;
import base.BaseActivity;
import model.MapMarker;

/**
 * The map screens' info window over a marker: the message bubble (window_map_info,
 * ItemMessageBinding) with the text and the flag that the subclass resolves for the marker
 * ({@link #resolveStoreMapResult}); a marker it resolves nothing for gets the map's own window.
 */
public abstract class BaseResultProvider implements GoogleMap.InfoWindowAdapter {
    public final ToggleItemBinding binding;

    public BaseResultProvider(BaseActivity activity) {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.window_map_info, null, false);
    }

    /** The bubble's text and whether its flag shows, or null for no bubble. */
    public abstract kotlin.Pair resolveStoreMapResult(MapMarker mapMarker);

    @Override
    public View getInfoWindow(Marker marker) {
        kotlin.Pair info = resolveStoreMapResult(new MapMarker(marker));
        if (info == null) {
            return null;
        }
        binding.label = (String) info.getFirst();
        binding.checked = (Boolean) info.getSecond();
        binding.invalidateAll();
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
