/*
 * Holds a pointer handle plus an ownership flag. delete passes the handle to
 * ovpncliJNI.delete_ExternalPKIImpl only while it is owned, and finalize calls delete as a
 * fallback.
 */
package net.alrolin.openvpn;

public class ExternalPKIImpl {
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public ExternalPKIImpl(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   public static long getCPtr(ExternalPKIImpl impl) {
      return impl == null ? 0L : impl.swigCPtr;
   }

   /**
    * Hands the pointer to the caller. Ownership is cleared first, so the following delete zeroes
    * the handle without freeing it. A null argument yields 0.
    */
   public static long swigRelease(ExternalPKIImpl impl) {
      long cPtr;
      if (impl != null) {
         if (!impl.swigCMemOwn) {
            throw new RuntimeException("Cannot release ownership as memory is not owned");
         }

         cPtr = impl.swigCPtr;
         impl.swigCMemOwn = false;
         impl.delete();
      } else {
         cPtr = 0L;
      }

      return cPtr;
   }

   public synchronized void delete() {
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            ovpncliJNI.delete_ExternalPKIImpl(this.swigCPtr);
         }

         // The handle is zeroed even when not owned, so repeated calls do nothing.
         this.swigCPtr = 0L;
      }

   }

   public void finalize() {
      this.delete();
   }

   public ExternalPKIImpl() {
      this(ovpncliJNI.new_ExternalPKIImpl(), true);
   }
}
