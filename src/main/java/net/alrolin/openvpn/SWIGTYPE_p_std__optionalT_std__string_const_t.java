/*
 * Holds a pointer with no ownership tracking. getCPtr and swigRelease both return it, or 0 for
 * null, and nothing here frees it.
 */
package net.alrolin.openvpn;

public class SWIGTYPE_p_std__optionalT_std__string_const_t {
   private transient long swigCPtr;

   /**
    * The boolean is ignored.
    */
   public SWIGTYPE_p_std__optionalT_std__string_const_t(long cPtr, boolean futureUse) {
      this.swigCPtr = cPtr;
   }

   public static long getCPtr(SWIGTYPE_p_std__optionalT_std__string_const_t obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   public static long swigRelease(SWIGTYPE_p_std__optionalT_std__string_const_t obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   /**
    * The default instance carries a 0 handle.
    */
   public SWIGTYPE_p_std__optionalT_std__string_const_t() {
      this(0L, false);
   }
}
