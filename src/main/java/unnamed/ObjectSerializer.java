/*
 * Declares a serializer that exposes a descriptor and writes values through a ValueEncoder.
 */
package unnamed;

/**
 * 对象序列化器
 */
public interface ObjectSerializer {
   SerialDescriptor getDescriptor();

   void serialize(ValueEncoder encoder, Object value);
}
