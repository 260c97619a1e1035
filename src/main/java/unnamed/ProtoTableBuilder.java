/*
 * Holds the empty lists that a class description is filled into, plus one JvmClassExtensionData
 * for each registered extension type, all set up at construction along with the given flags.
 */
package unnamed;

import java.util.ArrayList;

public final class ProtoTableBuilder {

    public ProtoTableBuilder(int flags, String packageFqName) {
        // getClass is called only so that a null packageFqName throws NullPointerException; the
        // name itself is not kept.
        packageFqName.getClass();
        this.flags = flags;



        this.functionList = new ArrayList(0);

        this.constructorList = new ArrayList(0);
        new ArrayList(0);
        ArrayList list;
        list = new ArrayList();
        this.nestedClassList = list;
        list = new ArrayList();
        this.typeParamList = list;
        this.typeList = new ArrayList(0);
        this.valueParamList = new ArrayList(0);

        ExtensionType.Companion.getClass();
        Iterable extensions = kotlin.reflect.jvm.internal.impl.km.internal.extensions.a.a();

        ArrayList<JvmClassExtensionData> extensionData = new ArrayList<>(ArrayUtils.sizeOrDefault(extensions, 10));

        // Each item is cast to JvmExtensionType first, so an extension type of any other kind
        // throws ClassCastException before its entry is added.
        for (ExtensionType item : (Iterable<ExtensionType>) extensions) {
            ((JvmExtensionType) item).getClass();
            extensionData.add(new JvmClassExtensionData());
        }


        this.extensionList = extensionData;
    }

    public int flags;


    public final ArrayList functionList;


    public final ArrayList constructorList;


    public final ArrayList nestedClassList;


    public final ArrayList typeParamList;

    public final ArrayList typeList;

    public final ArrayList valueParamList;

    public final ArrayList extensionList;
}
