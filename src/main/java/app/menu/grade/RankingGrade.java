/*
 * DiffUtil item callback shared by several list types. Its kind chooses how old and new items are
 * cast and compared: grade entries, best-menu entries, addresses or gallery images.
 * areItemsTheSame decides whether two items are the same row across updates, and
 * areContentsTheSame decides whether a matched row needs rebinding.
 */
package app.menu.grade;

import com.cylador.foodproapp.syvavia.data.common.Address;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import home.model.HomeBestMenu;

import app.media.GalleryImage;

public final class RankingGrade extends DiffUtil.ItemCallback {
    // 0: grades, 1: best menus, 2: addresses, otherwise gallery images.
    public final int kind;

    public RankingGrade(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                EvaluationItem oldGrade = (EvaluationItem) oldItem;
                EvaluationItem newGrade = (EvaluationItem) newItem;
                return oldGrade.equals(newGrade);
            case 1:
                HomeBestMenu oldMenu = (HomeBestMenu) oldItem;
                HomeBestMenu newMenu = (HomeBestMenu) newItem;
                return oldMenu.equals(newMenu);
            case 2:
                Address oldAddress = (Address) oldItem;
                Address newAddress = (Address) newItem;
                return oldAddress.equals(newAddress);
            default:
                GalleryImage oldImage = (GalleryImage) oldItem;
                GalleryImage newImage = (GalleryImage) newItem;
                return oldImage.equals(newImage);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                EvaluationItem oldGrade = (EvaluationItem) oldItem;
                EvaluationItem newGrade = (EvaluationItem) newItem;
                // Grades with the same name are the same row, so a changed grade is a content
                // change rather than a removal and insertion.
                return Intrinsics.areEqual(oldGrade.name, newGrade.name);
            case 1:
                HomeBestMenu oldMenu = (HomeBestMenu) oldItem;
                HomeBestMenu newMenu = (HomeBestMenu) newItem;
                // A best menu is identified by item id and the ice field together, so the same
                // item with a different ice value is a separate row.
                return oldMenu.menu.item.id == newMenu.menu.item.id && oldMenu.menu.ice == newMenu.menu.ice;
            case 2:
                Address oldAddress = (Address) oldItem;
                Address newAddress = (Address) newItem;
                // Addresses have no separate key, so identity and contents both use equals and any
                // edit shows as a removal and an insertion.
                return oldAddress.equals(newAddress);
            default:
                GalleryImage oldImage = (GalleryImage) oldItem;
                GalleryImage newImage = (GalleryImage) newItem;
                // Images are identified by id through equals, so the old image's id must be
                // non-null.
                return oldImage.id.equals(newImage.id);
        }
    }
}
