/*
 * Declares a serializer that exposes a descriptor and writes values through a kotlinx.serialization.encoding.Encoder.
 */
package unnamed;

/**
 * 对象序列化器
 */
public interface ObjectSerializer {
   kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();

   void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value);
}
