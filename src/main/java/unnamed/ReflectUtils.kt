/*
 * Collects top-level helpers for reflection and type resolution. They parse a content type's
 * charset, read a UTF-8 file into one string, read a class's metadata annotations into a header,
 * and resolve classes in a module by qualified id. They also run a generic depth-first traversal
 * and compute lower and upper approximations of flexible, captured and projected types. Most
 * helpers stand alone: approximateTypes recurses on bounds and arguments and passes its argument
 * lists to createProjectedType, and dfs drives dfsVisit with one shared visited set and one
 * handler. The only shared mutable state is dataCache, which clearCache empties together with the
 * account holder.
 */
package unnamed

import android.content.res.Resources
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashSet

/**
 * Starts as null; clearCache skips it while it is null.
 */
@JvmField
var dataCache: MultiHandler? = null

@JvmField
val INVALID_MODULE_NOTIFIER: CapabilityKey = CapabilityKey("InvalidModuleNotifier", 0)

/**
 * Returns (charset, type): a null type gives (DEFAULT, null), and a type that declares a charset
 * gives that charset and the unchanged type. A type without one keeps DEFAULT as the charset and
 * is re-parsed with "; charset=utf-8" appended, so "text/plain" comes back as the parsed
 * "text/plain; charset=utf-8".
 */
fun parseContentType(type: MimeTypeInfo?): ValuePair {
    var charset: Charset = CharsetDefaults.DEFAULT
    var mimeType: MimeTypeInfo? = type
    if (mimeType != null) {
        val declaredCharset = MimeTypeInfo.charsetOf(mimeType)
        if (declaredCharset == null) {
            mimeType = try {
                CoroutineLauncher.parseMediaType("$mimeType; charset=utf-8")
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            charset = declaredCharset
        }
    }
    return ValuePair(charset, mimeType)
}

// Reads the file as UTF-8 with line breaks removed; on an I/O error the text read so far is returned.
fun readFileText(path: String?, fileName: String?): String? {
    val builder = StringBuilder()
    var reader: BufferedReader? = null
    try {
        val file = File(path, fileName)
        // A missing file returns null, while an existing empty file returns an empty string.
        if (!file.exists()) {
            return null
        }
        reader = BufferedReader(InputStreamReader(FileInputStream(file), "UTF-8"))
        while (true) {
            val line = reader.readLine() ?: break
            // readLine drops the terminators, so a file holding "a\nb\n" yields "ab".
            builder.append(line)
        }
    } catch (e: IOException) {
        try {
            reader?.close()
        } catch (ignored: Throwable) {
        }
        return builder.toString()
    } catch (e: Throwable) {
        try {
            reader?.close()
        } catch (ignored: Throwable) {
        }
        throw e
    }
    // On the normal path the reader is closed here, and a failing close does not change the
    // result.
    try {
        reader?.close()
    } catch (ignored: Throwable) {
    }
    return builder.toString()
}

/**
 * The account holder is reset first, then the cached data is cleared if a cache is set.
 */
fun clearCache() {
    AccountHolder.instance.reset()
    dataCache?.clearAllData()
}

/**
 * Feeds the recognised annotations of the class into a ClassHeaderBuilder, then checks the
 * metadata version and wraps the result in ReflectedClass. Returns null when no kind or no version
 * was read, or when a compatible CLASS, FILE_FACADE or MULTIFILE_CLASS_PART header carries no
 * data.
 */
fun readClassHeader(httpClass: Class<*>): ReflectedClass? {
    val classHeaderBuilder = ClassHeaderBuilder()
    // Every builder field is cleared first, so after the loop a field is non-null only if an
    // annotation argument set it.
    classHeaderBuilder.metadataVersion = null
    classHeaderBuilder.extraString = null
    classHeaderBuilder.extraInt = 0
    classHeaderBuilder.data = null
    classHeaderBuilder.strings = null
    classHeaderBuilder.incompatibleData = null
    classHeaderBuilder.headerKind = null
    classHeaderBuilder.extraArray = null
    for (clazz in httpClass.declaredAnnotations) {
        val annotationClass: Class<*> = ClassMapping.javaClassOf(ClassMapping.annotationClassOf(clazz))
        val convert = ReflectClassIds.classIdOf(annotationClass)
        val fqName = convert.asFqName()
        var visitor: HeaderFieldVisitor? = null
        if (fqName == MetadataAnnotationNames.HEADER_ANNOTATION) {
            visitor = HeaderFieldVisitor(classHeaderBuilder, 0)
        } else if (fqName == MetadataAnnotationNames.EXTRA_ANNOTATION) {
            visitor = HeaderFieldVisitor(classHeaderBuilder, 1)
        } else if (!ClassHeaderBuilder.skipKindLookup && classHeaderBuilder.headerKind == null) {
            val kind = ClassHeaderBuilder.kindsByClassId.get(convert) as MetadataKind?
            if (kind != null) {
                classHeaderBuilder.headerKind = kind
                visitor = HeaderFieldVisitor(classHeaderBuilder, 2)
            }
        }
        // Annotations that match no branch are skipped without their arguments being read.
        if (visitor != null) {
            AnnotationReader.readArguments(visitor, clazz, annotationClass)
        }
    }
    var bestVersion: VersionBase = HeaderVersion.CURRENT
    val kotlinClassHeader: ClassHeader?
    if (classHeaderBuilder.headerKind != null && classHeaderBuilder.metadataVersion != null) {
        // The bit with value 8 of extraInt is passed as the second constructor argument; for
        // example, extraInt 9 gives true and extraInt 1 gives false.
        val version = HeaderVersion(classHeaderBuilder.metadataVersion, (classHeaderBuilder.extraInt and 8) != 0)
        // a non-strict version may be as new as the next known version
        val candidate: VersionBase = if (version.strict) bestVersion else HeaderVersion.NEXT
        // bestVersion is replaced only by a newer candidate, meaning a higher major or the same
        // major with a higher minor.
        if (candidate.major > bestVersion.major || candidate.major >= bestVersion.major && candidate.minor > bestVersion.minor) {
            bestVersion = candidate
        }
        val minor = version.minor
        val major = version.major
        var isCompatible = false
        // versions 1.0 and 0.x are never compatible
        if ((major != 1 || minor != 0) && major != 0) {
            // Compatible means not newer than bestVersion; with bestVersion 2.1, version 2.1 or
            // 1.5 passes and 2.2 or 3.0 fails.
            isCompatible = !(major > bestVersion.major || major >= bestVersion.major && minor > bestVersion.minor)
        }
        if (!isCompatible) {
            // Incompatible data is moved to incompatibleData, so the header is still built but its
            // data field is null.
            classHeaderBuilder.incompatibleData = classHeaderBuilder.data
            classHeaderBuilder.data = null
        } else {
            val kind = classHeaderBuilder.headerKind
            if ((kind == MetadataKind.CLASS || kind == MetadataKind.FILE_FACADE || kind == MetadataKind.MULTIFILE_CLASS_PART) && classHeaderBuilder.data == null) {
                return null
            }
        }
        val extraArray = classHeaderBuilder.extraArray
        if (extraArray != null) {
            HeaderValidator.check(extraArray)
        }
        kotlinClassHeader = ClassHeader(
            classHeaderBuilder.headerKind,
            version,
            classHeaderBuilder.data,
            classHeaderBuilder.incompatibleData,
            classHeaderBuilder.strings,
            classHeaderBuilder.extraString,
            classHeaderBuilder.extraInt
        )
    } else {
        kotlinClassHeader = null
    }
    return if (kotlinClassHeader == null) {
        null
    } else ReflectedClass(httpClass, kotlinClassHeader)
}

/**
 * A missing resource prints the stack trace and returns the id as decimal text, so id 42 gives
 * "42".
 */
fun getResourceString(resourceId: Int) = try {
    AppHelper.getApplication().getString(resourceId)
} catch (exc: Resources.NotFoundException) {
    exc.printStackTrace()
    resourceId.toString()
}

/**
 * Returns the class found in the module. Otherwise it asks notFoundClasses, passing the id and a
 * list generated from it by ClassIdStep and mapped through ClassIdMapper.
 */
fun ModuleNode.findOrCreateClass(classId: QualifiedClassId, notFoundClasses: ClassResolver): ClassNode {
    val found = findClass(classId)
    if (found != null) {
        return found
    }
    return notFoundClasses.getClass(
        classId,
        SequenceUtils.toList(SequenceUtils.map(SequenceUtils.generate(ClassIdStep.INSTANCE, classId), ClassIdMapper.INSTANCE))
    )
}

// Resolves the outermost class in the package and then each nested class by name.
fun ModuleNode.findClassifier(classId: QualifiedClassId): ClassifierNode? {
    // Lookup runs only while the module lacks this capability; with it present, failInvalidState
    // is called and null follows.
    if (capability(CoroutineIntrinsicsKey.KEY) == null) {
        val packageView = packageView(classId.packageName)
        // The first segment is looked up in the package scope, and each later segment in the inner
        // scope of the class found before it.
        val segments = UnsafeQualifiedName.segmentsOf(classId.relativeName.unsafe)
        val memberScope = packageView.g
        val firstName = CollectionUtil.first(segments) as NameSegment
        val lookup = LookupSource.FROM_DESERIALIZATION
        var currentDescriptor: ClassifierNode? = memberScope.classifierNamed(firstName, lookup)
        if (currentDescriptor != null) {
            for (name in segments.subList(1, segments.size)) {
                // A classifier that is not a ClassNode offers no inner scope here, so further
                // segments end the search with null.
                if (currentDescriptor !is ClassNode) {
                    return null
                }
                val nested = currentDescriptor.innerScope().classifierNamed(name as NameSegment, lookup)
                currentDescriptor = if (nested is ClassNode) nested else null
                if (currentDescriptor == null) {
                    return null
                }
            }
            return currentDescriptor
        }
        return null
    }
    Unreachable.failInvalidState()
    return null
}

/**
 * Null both when nothing is found and when the classifier found is not a ClassNode.
 */
fun ModuleNode.findClass(classId: QualifiedClassId): ClassNode? = findClassifier(classId) as? ClassNode

/**
 * One visited set is shared by all roots, so a node reachable from two roots is handled once; the
 * handler's result is read after every root is done.
 */
fun dfs(roots: List<*>, neighbors: NeighborSource, handler: AppHelper): Any? {
    // dfsVisit casts this holder's delegate to HashSet, so it must wrap one.
    val childrenMap = MultiHandler(6)
    for (node in roots) {
        dfsVisit(node, neighbors, childrenMap, handler)
    }
    return handler.result()
}

/**
 * Wraps the condition in a ZResultHolder with a one-element BooleanArray and casts the traversal
 * result to Boolean?.
 */
fun dfsAny(roots: List<*>, neighbors: NeighborSource, handler: NodeCondition): Boolean? =
    dfs(roots, neighbors, ZResultHolder(0, BooleanArray(1), handler)) as Boolean?

fun dfsVisit(node: Any?, neighbors: NeighborSource, visitedOrInStack: MultiHandler, handler: AppHelper) {
    // Null roots and null neighbours both end the traversal with IllegalArgumentException.
    if (node == null) {
        val args = arrayOfNulls<Any>(3)
        args[0] = "current"
        args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS"
        args[2] = "doDfs"
        throw IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args))
    }
    // add returns false for a node seen before, which stops cycles. A false beforeChildren skips
    // the node's children and its afterChildren call, but the node stays marked as visited.
    if (!(visitedOrInStack.delegate as HashSet<Any?>).add(node) || !handler.beforeChildren(node)) return
    // Children are visited in neighborsOf order, and recursion depth grows with the longest path
    // followed.
    for (neighborNode in neighbors.neighborsOf(node)) {
        dfsVisit(neighborNode, neighbors, visitedOrInStack, handler)
    }
    // afterChildren runs post-order, after the node's whole subtree.
    handler.afterChildren(node)
}

fun ClassFilter.containsClass(name: QualifiedName): Boolean = contains(name)

/**
 * True when the unwrapped type is an ErrorForm, or a FlexibleForm whose delegate is one; every
 * other type gives false.
 */
fun ResolvedType.isClassType(): Boolean {
    val classifierDescriptor = unwrap()

    return classifierDescriptor is ErrorForm ||
            (classifierDescriptor is FlexibleForm && classifierDescriptor.flexibleDelegate() is ErrorForm)
}

fun isBlank(text: String?): Boolean {
    if (text == null) {
        return true
    }
    val length = text.length
    for (i in 0 until length) {
        if (!Character.isWhitespace(text[i])) {
            return false
        }
    }
    return true
}

// Writes the whole source into a new buffer and closes it afterwards.
suspend fun ClosableSource.await(): Buffer2 = use {
    val buffer = Buffer2()
    // use closes the source even if writeTo throws.
    source.writeTo(buffer)
    buffer
}

/**
 * Returns a (lower, upper) pair. Flexible types combine the approximations of both bounds,
 * captured types are widened from their projection, and types with a full argument list are
 * approximated per argument; any other type gives (this, this). Null comes back only for a
 * captured projection that is neither in nor out.
 */
fun ResolvedType.approximateTypes(): TypePair? {
    if (unwrap() is FlexibleForm) {
        // The lower result is built from the lower parts of both bound approximations, and the
        // upper result from the upper parts.
        val lowerBounds = TypeBoundsUtil.lowerBoundOf(this).approximateTypes()!!
        val upperBounds = TypeBoundsUtil.upperBoundOf(this).approximateTypes()!!
        return TypePair(
            EnhancementUtil.inherit(
                AppHelper.createFlexibleType(
                    TypeBoundsUtil.lowerBoundOf(lowerBounds.lower as ResolvedType),
                    TypeBoundsUtil.upperBoundOf(upperBounds.lower as ResolvedType)
                ), this
            ),
            EnhancementUtil.inherit(
                AppHelper.createFlexibleType(
                    TypeBoundsUtil.lowerBoundOf(lowerBounds.upper as ResolvedType),
                    TypeBoundsUtil.upperBoundOf(upperBounds.upper as ResolvedType)
                ), this
            )
        )
    }
    val typeConstructor = typeConstructor()
    if (typeConstructor() is CapturedConstructor) {
        val projection = (typeConstructor as CapturedConstructor).projection()
        val boundType = projection.type()
        // The projected type takes this type's nullability; a captured `in String` on a nullable
        // type gives (String?, Any?).
        val substitutor = TypeNullability.makeNullableIf(boundType, isMarkedNullable())
        return when (projection.projectionKind()) {
            VarianceKind.IN_VARIANCE -> TypePair(substitutor, TypeBuiltIns.builtInsOf(this).nullableAnyType())
            VarianceKind.OUT_VARIANCE -> TypePair(
                TypeNullability.makeNullableIf(TypeBuiltIns.builtInsOf(this).nothingType(), isMarkedNullable()),
                substitutor
            )
            else -> {
                FailureReporter.reportWithValue(projection, "Only nontrivial projections should have been captured, not: ")
                null
            }
        }
    }
    // Runs only when there are arguments and their count equals the parameter count; otherwise the
    // pair is (this, this).
    if (!arguments().isEmpty() && arguments().size == typeConstructor.getParameters().size) {
        val lowerArguments = ArrayList<TypeProjectionPair>()
        val upperArguments = ArrayList<TypeProjectionPair>()
        for (pair in CollectionUtil.zip(arguments(), typeConstructor.getParameters()) as ArrayList<ValuePair>) {
            val arg = pair.first as TypeArgumentNode?
            val param = pair.second as TypeParameterLike
            val paramVariance = param.variance()
            if (paramVariance == null) {
                SubstitutionUtil.argumentNull(35)
                throw NullPointerException()
            }
            if (arg == null) {
                SubstitutionUtil.argumentNull(36)
                throw NullPointerException()
            }
            // A star counts as out. Otherwise declared and use-site variance are combined: for
            // example, parameter `out T` with argument String gives out, so the pair is (Nothing,
            // String).
            val substitutionProjection = when (if (arg.isStarProjection()) VarianceKind.OUT_VARIANCE else SubstitutionUtil.combineVariance(paramVariance, arg.projectionKind())) {
                VarianceKind.INVARIANT -> TypeProjectionPair(param, arg.type()!!, arg.type()!!)
                VarianceKind.IN_VARIANCE -> TypeProjectionPair(param, arg.type()!!, DescriptorHelper.builtInsFor(param).nullableAnyType()!!)
                VarianceKind.OUT_VARIANCE -> TypeProjectionPair(param, DescriptorHelper.builtInsFor(param).nothingType(), arg.type()!!)
                else -> {
                    Unreachable.noWhenBranchMatched()
                    return null
                }
            }
            // Star arguments are not approximated further and go into both lists unchanged.
            if (arg.isStarProjection()) {
                lowerArguments.add(substitutionProjection)
                upperArguments.add(substitutionProjection)
                continue
            }
            val inBounds = substitutionProjection.inType.approximateTypes()!!
            val inLower = inBounds.lower as ResolvedType
            val inUpper = inBounds.upper as ResolvedType
            val outBounds = substitutionProjection.outType.approximateTypes()!!
            val outLower = outBounds.lower as ResolvedType
            val outUpper = outBounds.upper as ResolvedType
            val typeParameter = substitutionProjection.typeParameter
            // The lower projection pairs the widest in-type with the narrowest out-type, and the
            // upper projection does the reverse.
            val lowerProjection = TypeProjectionPair(typeParameter, inUpper, outLower)
            val upperProjection = TypeProjectionPair(typeParameter, inLower, outUpper)
            lowerArguments.add(lowerProjection)
            upperArguments.add(upperProjection)
        }
        // an argument whose in-type is not a subtype of its out-type makes the lower bound Nothing
        val anyInconsistent = lowerArguments.any { !SubtypeChecker.DEFAULT.isSubtype(it.inType, it.outType) }
        return TypePair(
            if (anyInconsistent) TypeBuiltIns.builtInsOf(this).nothingType() else createProjectedType(this, lowerArguments),
            createProjectedType(this, upperArguments)
        )
    }
    return TypePair(this, this)
}

/**
 * Rebuilds imageSource with one projection per TypeProjectionPair, in argument order, passed to
 * replaceArguments.
 */
fun createProjectedType(
    imageSource: ResolvedType,
    typeArguments: ArrayList<TypeProjectionPair>
): ResolvedType {
    imageSource.arguments().size
    typeArguments.size
    val projections = typeArguments.map { typeArgument ->
        val outType = typeArgument.outType
        val inType = typeArgument.inType
        val param = typeArgument.typeParameter
        SubtypeChecker.DEFAULT.isSubtype(inType, outType)
        // Equal in and out types, or an IN parameter, yield ProjectionValue(inType).
        if (inType != outType && param.variance() != VarianceKind.IN_VARIANCE) {
            if (kotlin.reflect.jvm.internal.impl.builtins.c.F(inType) && param.variance() != VarianceKind.IN_VARIANCE) {
                ProjectionValue(
                    outType,
                    if (VarianceKind.OUT_VARIANCE == param.variance()) VarianceKind.INVARIANT else VarianceKind.OUT_VARIANCE
                )
            } else {
                if (outType == null) {
                    kotlin.reflect.jvm.internal.impl.builtins.c.a(140)
                    throw NullPointerException()
                }
                // A nullable out-type that passes this check projects the in-type instead, with
                // IN, or INVARIANT for an IN parameter.
                if (kotlin.reflect.jvm.internal.impl.builtins.c.y(outType) && outType.isMarkedNullable()) {
                    ProjectionValue(
                        inType,
                        if (VarianceKind.IN_VARIANCE == param.variance()) VarianceKind.INVARIANT else VarianceKind.IN_VARIANCE
                    )
                } else {
                    ProjectionValue(
                        outType,
                        if (VarianceKind.OUT_VARIANCE == param.variance()) VarianceKind.INVARIANT else VarianceKind.OUT_VARIANCE
                    )
                }
            }
        } else {
            ProjectionValue(inType)
        }
    }

    return CoroutineLauncher.replaceArguments(
        imageSource, projections, null, 6
    )
}
