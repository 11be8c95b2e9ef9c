/*
 * Supplies values built from a GeneratedDescriptor, with the mode byte choosing what get()
 * returns: the child serializer array, the list of type-parameter descriptors passed through
 * FutureCallback.compactArray, or the result of AtomicNodeQueue.computeHash for the owner and its
 * type-parameter descriptors.
 */
package unnamed;

import java.util.ArrayList;

public final class DescriptorSupplier implements Job2 {
    public final byte mode;
    public final GeneratedDescriptor owner;

    @Override
    public final Object get() {

        switch (mode) {
            // With no generated serializer, or a null array from it, the result is
            // LongComparator.emptySerializers, so both cases give the same result.
            case 0: {
                SerializerSource source = owner.generatedSerializer;
                if (source != null) {
                    ProtoMessage[] serializers = source.childSerializers();
                    if (serializers != null) {
                        return serializers;
                    }
                }
                return LongComparator.emptySerializers;
            }
            // Maps each type-parameter serializer to its descriptor in order. A missing source or
            // a null array passes null into compactArray.
            case 1: {
                SerializerSource source = owner.generatedSerializer;
                ProtoMessage[] serializers;
                ArrayList result;
                if (source != null && (serializers = source.typeParametersSerializers()) != null) {
                    result = new ArrayList(serializers.length);
                    for (ProtoMessage protoMessage : serializers) {
                        result.add(protoMessage.getDescriptor());
                    }
                } else {
                    result = null;
                }
                return FutureCallback.compactArray(result);
            }
            default:
                // owner.typeParameterDescriptors.getValue() is cast to Descriptor[] without a
                // check before it reaches computeHash.
                return AtomicNodeQueue.computeHash(owner, (Descriptor[]) owner.typeParameterDescriptors.getValue());
        }
    }

    public DescriptorSupplier(GeneratedDescriptor descriptor, byte b)
    {
        this.mode = b;
        this.owner = descriptor;
    }
}
