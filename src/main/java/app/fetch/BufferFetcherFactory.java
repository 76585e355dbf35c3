/*
 * Uses type to choose the data class and the wrapper. Type 0 takes a ByteBuffer and wraps it in a
 * BufferRewinder. Type 1 throws from a() but wraps any object in g_2. Every other type uses
 * ParcelFileDescriptor, also wrapped in g_2.
 */
package app.fetch;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.data.f_2;
import com.bumptech.glide.load.data.g_2;

import decode.BufferRewinder;

import java.nio.ByteBuffer;

public final class BufferFetcherFactory implements e_2 {
   public final int type;

   public BufferFetcherFactory(int type) {
      this.type = type;
   }

   @Override
   public final Class a() {
      switch(this.type) {
      case 0:
         return ByteBuffer.class;
      case 1:
         throw new UnsupportedOperationException("Not implemented");
      default:
         return ParcelFileDescriptor.class;
      }
   }

   @Override
   public final f_2 b(Object data) {
      switch(this.type) {
      case 0:
         // For type 0, data must be a ByteBuffer, otherwise this cast throws ClassCastException.
         ByteBuffer byteBuffer = (ByteBuffer)data;
         return new BufferRewinder(byteBuffer, 1);
      case 1:
         return new g_2(data);
      default:
         ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)data;
         return new g_2(parcelFileDescriptor);
      }
   }
}
