/*
 * Applies values observed on the card screen to FragmentInjector state, chosen by the type code.
 * Types 0 and 2 pass a list or a text to FragmentInjector.update. Type 1 writes a position into
 * selectedPosition, and other types show a non-empty message. The direct writes happen only when
 * the value differs, so unchanged values cause no notifications.
 */
package com.cylador.foodproapp.syvavia.ui.more.card;

import functions.ResultCallback;

import java.util.List;

import lang.Unit;

import lifecycle.ObservableBoolean;
import lifecycle.ObservableText;
import lifecycle.ObservableValue;

import runtime.Intrinsics;

public final class CardStateObserver implements ResultCallback {
   public final int type;
   public final FragmentInjector viewModel;

   public CardStateObserver(FragmentInjector viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object onResult(Object item) {
      switch (this.type) {
         case 0: {
            List list = (List)item;
            FragmentInjector.update(this.viewModel, list, null, 6);
            break;
         }
         case 1: {
            Integer position = (Integer)item;
            Intrinsics.checkNotNull(position);
            int intValue = position;
            ObservableBoolean selectedPosition = this.viewModel.selectedPosition;
            Integer current = (Integer)selectedPosition.get();
            // A null current value or a different position triggers the write; for example,
            // current 2 and new 2 leave it alone.
            if (current == null || current.intValue() != intValue) {
               selectedPosition.setValue(position);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            String text = (String)item;
            FragmentInjector.update(this.viewModel, null, text, 3);
            break;
         }
         default: {
            String text = (String)item;
            Intrinsics.checkNotNull(text);
            // Empty text is ignored, so it neither hides the message nor clears its text.
            if (text.length() > 0) {
               FragmentInjector viewModel = this.viewModel;
               ObservableValue messageVisible = viewModel.messageVisible;
               ObservableText message = viewModel.message;
               Object current = messageVisible.get();
               Boolean visible = Boolean.TRUE;
               // Visibility is set before the text, and each write is skipped when the value
               // already matches.
               if (!Intrinsics.areEqual(current, visible)) {
                  viewModel.messageVisible.set(visible);
               }

               if (!Intrinsics.areEqual(message.get(), text)) {
                  message.set(text);
               }
            }

            return Unit.INSTANCE;
         }
      }

      return Unit.INSTANCE;
   }
}
