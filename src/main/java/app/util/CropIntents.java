/*
 * Gathers unrelated helpers in one class keyed by an int type. It has static builders for the crop
 * and order-setting intents, and a resolver that checks a camera session's feature requests
 * against its bound targets. Its instance methods getValue and convert branch on the type given at
 * construction. Static instances with types 19 to 29 serve as ValueSupplier flags, and getInstance
 * lazily makes a shared type 0 instance.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import cache.DigestUpdater;

import capture.CaptureTarget;
import capture.PreviewTarget;
import capture.SessionSetup;
import capture.StillTarget;

import checks.NullChecks;

import collections.EmptyLists;

import com.cylador.foodproapp.syvavia.ui.gallery.crop.ImageCropperActivity;
import com.cylador.foodproapp.syvavia.ui.settings.OrderSettingActivity;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.p8_2;

import app.common.AppHelper;

import components.ContextPlugin;
import components.Plugin;
import components.PluginSet;

import core.SettingStore;

import database.OpenHelperConfig;

import dbcallback.ConfigHolder;

import dbconfig.HelperSpec;

import decode.InvalidOrderTypeException;
import decode.RetrieverInitializer;

import device.Camera;

import events.EventLog;

import app.dispatch2.Converter;

import feature.StateSource;

import flags.FlagRegistry;
import flags.ValueSupplier;

import group.FeatureGroup;
import group.TargetKind;

import inject.LazyViewModel;

import app.interop.DispatchHolder;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kinds.StillImageFeature;
import kinds.StreamModeFeature;
import kinds.StreamRangeFeature;
import kinds.StreamRateFeature;

import logging.Logs;

import order.OrderType;

import output.LogSink;

import resolution.MissingTarget;
import resolution.Resolved;
import resolution.Unsupported;
import resolution.UnsupportedTarget;

import screen.BaseActivity;

import setup.SetupContext;

import sqlite.OpenHelper;
import sqlite.OpenHelperFactory;

import targets.TargetChecks;

import time.TimeSource;

public final class CropIntents implements DigestUpdater, RetrieverInitializer, TimeSource, Converter, LogSink, OpenHelperFactory, EventLog, ValueSupplier {
   /**
    * Set lazily by getInstance to a type 0 instance.
    */
   public static CropIntents instance;
   public static final CropIntents boolFlagMode;
   public static final CropIntents stringFlagE;
   public static final CropIntents stringFlagN;
   public static final CropIntents longFlagP;
   public static final CropIntents longFlagH0;
   public static final CropIntents longFlagT0;
   public static final CropIntents stringFlagF;
   public static final CropIntents intFlagD;
   public static final CropIntents longFlagJ;
   public static final CropIntents intFlagW;
   public static final CropIntents boolFlagA;
   /**
    * Selects the branch that getValue and convert take. Types 19 to 29 are the flag instances, 11
    * gives convert a PluginSet, and 12 comes from the SetupContext constructor.
    */
   public final int type;

   public CropIntents(int type) {
      this.type = type;
   }

   public CropIntents(SetupContext setupContext) {
      // The SetupContext argument is not read. Only the fixed type 12 is kept, and getValue and
      // convert treat it like any unmatched type.
      this.type = 12;
   }

   public static Intent createCropIntent(Activity activity2, String cid, Uri imageUri, int type) {
      int defaultFlag = ImageCropperActivity.DEFAULT_FLAG;
      // Bit 2 of type replaces cid with an empty string. Bits 4 and 8 set the X and Y aspect ratio
      // extras to 0 instead of 1, so type 12 sends 0 and 0 and type 4 sends 0 and 1.
      if((type & 2) != 0) {
         cid = "";
      }

      int ratioX;
      if((type & 4) == 0) {
         ratioX = 1;
      } else {
         ratioX = 0;
      }

      int ratioY;
      if((type & 8) == 0) {
         ratioY = 1;
      } else {
         ratioY = 0;
      }

      NullChecks.checkParameter("uri", imageUri);
      Intent intent = new Intent(activity2, ImageCropperActivity.class);
      intent.putExtra("ID", cid);
      intent.putExtra("URI", imageUri);
      intent.putExtra("ASPECT_RATIO_X", ratioX);
      intent.putExtra("ASPECT_RATIO_Y", ratioY);
      return intent;
   }

   public static Intent createOrderSettingIntent(BaseActivity context, OrderType orderType, int type) {
      // Bit 2 discards the given orderType, so the tab is read from SettingStore under
      // SettingKey_ORDER_SETTING_START_TAB, with "Store" passed as the default.
      if((type & 2) != 0) {
         orderType = null;
      }

      String tab;
      if(orderType == null || (tab = orderType.name()) == null) {
         tab = (String)SettingStore.read(context, "SettingKey_ORDER_SETTING_START_TAB", "Store");
      }

      Intent intent = new Intent(context, OrderSettingActivity.class);
      intent.putExtra("ORDER_SETTING_TAB", tab);
      intent.setFlags(603979776);
      return intent;
   }

   /**
    * Checks a session's targets and features in a fixed order. It returns null when no feature is
    * required or preferred, and otherwise returns the resolved FeatureGroup. The first target
    * whose capture mode is TargetKind.UNDEFINED decides the result. Next comes the first required
    * feature lacking a suitable target, then dispatchHolder.resolve. Each failure becomes an
    * IllegalArgumentException with its own message, and any other result type throws
    * InvalidOrderTypeException.
    */
   public static FeatureGroup resolveFeatureGroup(SessionSetup sessionConfig, Camera camera) {
      DispatchHolder dispatchHolder = new DispatchHolder(12, camera);
      List preferredFeatureList = sessionConfig.preferredFeatures;
      Logs.debug("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + sessionConfig + ", lensFacing = " + camera.getLensFacing());
      Set requiredFeatureSet = sessionConfig.requiredFeatures;
      if(requiredFeatureSet.isEmpty() && preferredFeatureList.isEmpty()) {
         return null;
      }

      List useCaseConfigFactoryList = sessionConfig.targets;
      if(requiredFeatureSet.isEmpty() && preferredFeatureList.isEmpty()) {
         throw new IllegalArgumentException("Must have at least one required or preferred feature");
      }

      boolean hasStillTarget = false;
      for(CaptureTarget target : (List<CaptureTarget>)useCaseConfigFactoryList) {
         if(target instanceof StillTarget) {
            hasStillTarget = true;
            break;
         }
      }

      // Preview targets, and targets that TargetChecks.isVideoTarget accepts, both count as
      // streams for the stream range, mode and rate features.
      boolean hasStreamTarget = false;
      for(CaptureTarget target : (List<CaptureTarget>)useCaseConfigFactoryList) {
         if(target instanceof PreviewTarget || TargetChecks.isVideoTarget(target)) {
            hasStreamTarget = true;
            break;
         }
      }

      Object result = null;
      for(CaptureTarget target : (List<CaptureTarget>)useCaseConfigFactoryList) {
         if(AppHelper.toCaptureMode(target) == TargetKind.UNDEFINED) {
            result = new UnsupportedTarget(target);
            break;
         }
      }

      // every required feature needs a target that can carry it
      if(result == null) {
         for(StateSource stateSource : (Set<StateSource>)requiredFeatureSet) {
            if(stateSource instanceof StillImageFeature) {
               if(!hasStillTarget) {
                  result = new MissingTarget(TargetKind.IMAGE_CAPTURE.toString(), stateSource);
                  break;
               }
            } else if((stateSource instanceof StreamRangeFeature || stateSource instanceof StreamModeFeature || stateSource instanceof StreamRateFeature) && !hasStreamTarget) {
               // Example: a required StreamRateFeature with only a StillTarget bound yields a
               // message naming PREVIEW or VIDEO_CAPTURE as the missing requirement.
               result = new MissingTarget(TargetKind.PREVIEW + " or " + TargetKind.VIDEO_CAPTURE, stateSource);
               break;
            }
         }
      }

      // preferred still-image features only count when a still target is bound
      if(result == null) {
         // The filter keeps order, so preferred [StillImageFeature, F] with no still target
         // reaches resolve as [F].
         ArrayList list = new ArrayList<>();
         for(Object preferred : preferredFeatureList) {
            if(!(preferred instanceof StillImageFeature) || hasStillTarget) {
               list.add(preferred);
            }
         }
         result = dispatchHolder.resolve(sessionConfig, list, 0, EmptyLists.EMPTY);
      }

      if(result instanceof Resolved) {
         FeatureGroup group = ((Resolved)result).group;
         Logs.debug("ResolvedFeatureGroup", "resolvedFeatureGroup = " + group);
         return group;
      }

      if(result instanceof Unsupported) {
         throw new IllegalArgumentException("Feature group is not supported");
      }

      if(result instanceof UnsupportedTarget) {
         throw new IllegalArgumentException(((UnsupportedTarget)result).target + " is not supported");
      }

      if(result instanceof MissingTarget) {
         MissingTarget missingTarget = (MissingTarget)result;
         throw new IllegalArgumentException(missingTarget.requirement + " must be added for " + missingTarget.feature);
      }

      throw new InvalidOrderTypeException(0);
   }

   /**
    * synchronized keeps concurrent first callers from each creating their own instance.
    */
   public static synchronized CropIntents getInstance() {
      if(instance == null) {
         instance = new CropIntents(0);
      }

      return instance;
   }

   // each flag instance reads one remote configuration value
   @Override
   public final Object getValue() {
      // Types 22, 26 and 28 narrow a Long with an int cast, which keeps only the low 32 bits. Type
      // 19 unboxes first, so a null flag value throws NullPointerException there.
      switch(this.type) {
      case 19: {
         k7_2 flags = (k7_2)j7_2.b.a.a;
         boolean booleanValue = (Boolean)l7_2.a.b();
         return new Boolean(booleanValue);
      }
      case 20: {
         List entries = FlagRegistry.entries;
         d7_2.b.get();
         return (String)f7_2.e.b();
      }
      case 21: {
         List entries = FlagRegistry.entries;
         d7_2.b.get();
         return (String)f7_2.n.b();
      }
      case 22: {
         List entries = FlagRegistry.entries;
         d7_2.b.get();
         return (int)((Long)f7_2.P.b()).longValue();
      }
      case 23: {
         List entries = FlagRegistry.entries;
         d7_2.b.get();
         return (Long)f7_2.h0.b();
      }
      case 24: {
         List entries = FlagRegistry.entries;
         d7_2.b.get();
         return (Long)f7_2.t0.b();
      }
      case 25: {
         List entries = FlagRegistry.entries;
         n8_2.b.get();
         return (String)p8_2.f.b();
      }
      case 26: {
         List entries = FlagRegistry.entries;
         d7_2.b.get();
         return (int)((Long)f7_2.d.b()).longValue();
      }
      case 27: {
         List entries = FlagRegistry.entries;
         d7_2.b.get();
         return (Long)f7_2.j.b();
      }
      case 28: {
         List entries = FlagRegistry.entries;
         d7_2.b.get();
         return (int)((Long)f7_2.w.b()).longValue();
      }
      // Type 29 ends here, as does every unmatched type, including 0 from getInstance and 12.
      default: {
         List entries = FlagRegistry.entries;
         l8_2 flags = (l8_2)k8_2.b.a.a;
         return (Boolean)m8_2.a.b();
      }
      }
   }

   @Override
   public final OpenHelper createSource(HelperSpec config) {
      // The spec's context, name and callback are cast to Context, String and ConfigHolder, so
      // values of other types throw ClassCastException here.
      return new OpenHelperConfig((Context)config.context, (String)config.name, (ConfigHolder)config.callback, config.noBackup, config.allowDataLoss);
   }

   @Override
   public final void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
      // source must be a ParcelFileDescriptor. Only its FileDescriptor is passed on and the
      // descriptor is not closed here, so the caller keeps ownership.
      retriever.setDataSource(((ParcelFileDescriptor)source).getFileDescriptor());
   }

   @Override
   public final void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
      extractor.setDataSource(((ParcelFileDescriptor)source).getFileDescriptor());
   }

   @Override
   public final long getElapsedTime() {
      // elapsedRealtime counts from boot and keeps counting in deep sleep, so intervals measured
      // with it are unaffected by wall-clock changes.
      return SystemClock.elapsedRealtime();
   }

   @Override
   public final void logMessage(String message) {
      // Only the null check runs; the message is not written anywhere.
      NullChecks.checkParameter("message", message);
   }

   @Override
   public final void updateDigest(byte[] bytes, Object value, MessageDigest digest) {
   }

   @Override
   public final Object convert(LazyViewModel owner) {
      // Type 11 wraps owner.getAll(Plugin.class) in a PluginSet. All other types wrap the owner's
      // Context in a ContextPlugin.
      switch(this.type) {
      case 11:
         return new PluginSet(owner.getAll(Plugin.class));
      default:
         return new ContextPlugin((Context)owner.get(Context.class));
      }
   }

   @Override
   public final void logAt(int logLevel, String message) {
      NullChecks.checkParameter("message", message);
   }

   @Override
   public final void onCompleted() {
   }

   static {
      // Each constant's type picks its getValue branch, from 19 for boolFlagMode to 29 for
      // boolFlagA, which takes the default branch.
      boolFlagMode = new CropIntents(19);
      stringFlagE = new CropIntents(20);
      stringFlagN = new CropIntents(21);
      longFlagP = new CropIntents(22);
      longFlagH0 = new CropIntents(23);
      longFlagT0 = new CropIntents(24);
      stringFlagF = new CropIntents(25);
      intFlagD = new CropIntents(26);
      longFlagJ = new CropIntents(27);
      intFlagW = new CropIntents(28);
      boolFlagA = new CropIntents(29);
   }
}
