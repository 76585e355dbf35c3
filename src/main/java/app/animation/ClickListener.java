package app.animation;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ExpandableHomeBinding;
import app.databinding.HomeExpandableBinding;
import app.databinding.HomeFragmentBinding2;
import app.databinding.HomeSectionBinding;
import app.databinding.HomeSectionBindingBase;

import com.cylador.foodproapp.syvavia.ui.home.ActivityHomeSettingBinding;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

import lc.SettingPreference;

/**
 * The toggle of a home list section (the section holders of HomeAdapter), by [kind]: 5 the badges,
 * 6 the frequent stores, 7 the recent orders, 8 the member's stores, 9 the simple orders, 11 the
 * store states. A tap opens or closes the section, checks its toggle as it stands, and keeps the
 * state under the section's key, which the holder reads when it binds again. Kind 10, the store
 * states' header, shows the home tab's notice about the store states.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 10) {
            ((com.cylador.foodproapp.syvavia.ui.home.HomeAdapter) target).homeFragment.showSimpleNotice();
            return;
        }
        if (kind == 11) {
            com.cylador.foodproapp.syvavia.ui.home.StoreStatusViewHolder statusHolder = (com.cylador.foodproapp.syvavia.ui.home.StoreStatusViewHolder) target;
            boolean open = !statusHolder.binding.expandableLayout.isExpanded();
            statusHolder.binding.expandableLayout.setExpanded(open, true);
            statusHolder.binding.favoriteButton.setChecked(open);
            SettingPreference.putValue(view.getContext(), statusHolder.expandedStatusKey, Boolean.valueOf(open));
            return;
        }
        ActivityHomeSettingBinding holder = (ActivityHomeSettingBinding) target;
        ViewDataBinding binding = holder.binding;
        ExpandableLayout layout;
        CheckableImageView toggle;
        switch (kind) {
            case 5:
                layout = ((ExpandableHomeBinding) binding).expandableLayout;
                toggle = ((ExpandableHomeBinding) binding).toggleIcon;
                break;
            case 6:
                layout = ((HomeFragmentBinding2) binding).mExpandable;
                toggle = ((HomeFragmentBinding2) binding).mCheckIcon;
                break;
            case 7:
                layout = ((HomeExpandableBinding) binding).expandable;
                toggle = ((HomeExpandableBinding) binding).favoriteButton;
                break;
            case 8:
                layout = ((HomeSectionBinding) binding).expandableLayout;
                toggle = ((HomeSectionBinding) binding).expandToggle;
                break;
            case 9:
                layout = ((HomeSectionBindingBase) binding).expandableView;
                toggle = ((HomeSectionBindingBase) binding).checkView;
                break;
            default:
                throw new IllegalStateException("ClickListener kind " + kind + " is not in the build");
        }
        boolean expanded = !layout.isExpanded();
        layout.setExpanded(expanded, true);
        toggle.setChecked(expanded);
        SettingPreference.putValue(view.getContext(), holder.expandedKey, Boolean.valueOf(expanded));
    }
}
