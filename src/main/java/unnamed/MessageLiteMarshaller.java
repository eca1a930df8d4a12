/*
 * Converts protobuf-lite messages to and from binary gRPC metadata values; the stored default
 * instance only supplies the parser for decoding, while encoding serializes whatever message is
 * passed.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import io.grpc.Metadata;
import io.grpc.protobuf.lite.ProtoLiteUtils;

public final class MessageLiteMarshaller implements Metadata.BinaryMarshaller {
  public final MessageLite defaultInstance;
  
  public MessageLiteMarshaller(MessageLite paramMessageLite) {
    this.defaultInstance = paramMessageLite; 
  } 
  
  @Override
  public final Object parseBytes(byte[] paramArrayOfbyte) {
    try {
      Parser<? extends MessageLite> parser = this.defaultInstance.getParserForType();
      // The global extension registry lets extension fields in the bytes be recognised.
      return parser.parseFrom(paramArrayOfbyte, ProtoLiteUtils.globalRegistry); 
    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
      // Malformed bytes become an unchecked exception because this interface method declares no
      // checked ones.
      throw new IllegalArgumentException(invalidProtocolBufferException);
    } 
  }
  
  @Override
  public final byte[] toBytes(Object paramObject) {
    // A non-message argument fails with ClassCastException.
    return ((MessageLite)paramObject).toByteArray();
  }
}
