/*
 * Builds the fixed, unmodifiable list of type adapter factories that a JSON mapper works from. The
 * list starts with the class and object-policy factories, then the constructor map, then reversed
 * custom and hierarchy factories. Optional pattern-based date factories follow, then primitive,
 * number, text and other value types, an optional reflective helper, SQL adapters, model
 * factories, the excluder and enums. It ends with the reflection factory. builtInFactories is
 * computed once at class initialization from DEFAULT_INSTANCE, whose custom lists are empty and
 * whose date pattern is null.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class JsonMapper {
    public static final NamingPolicy fieldNamingPolicy = NamingPolicy.EMPTY;
    public static final int defaultVersion = 1;
    public static final int dateStyle = 1;
    public static final int numberStrategy = 2;

    public static final TypeNames defaultConfig = new TypeNames(
            (byte) 18,
            Collections.emptyMap(),
            Collections.emptyList(),
            false
    );

    public static final ExclusionFilter excluder = new ExclusionFilter(defaultConfig);
    /**
     * Static fields initialize in textual order. The constructor reads fieldNamingPolicy, so that
     * field must stay declared above this line or the instance would copy null.
     */
    public static final JsonMapper DEFAULT_INSTANCE = new JsonMapper();
    /**
     * Runs on DEFAULT_INSTANCE, so no pattern date factories and no custom factories appear in
     * this shared list.
     */
    public static final List builtInFactories = DEFAULT_INSTANCE.createFactories(defaultConfig, excluder);
    public final ConstructorMap constructorConstructor = ConstructorMap.DEFAULT;
    public final HashMap instanceCreators = new HashMap<>();
    public final ArrayList factories = new ArrayList<>();
    public final ArrayList hierarchyFactories = new ArrayList<>();
    public String dateFormatPattern = null;
    public final NamingPolicy fieldNamingStrategy = fieldNamingPolicy;
    public final int version = defaultVersion;
    public final int dateStyleValue = dateStyle;
    public final int numberStrategyValue = numberStrategy;
    public final ArrayDeque pendingTypes = new ArrayDeque<>();

    /**
     * Empty input gives the shared empty list, and one element gives a singleton. A List is read
     * with get(0); an ArrayDeque is not a List, so it goes through its iterator. Larger inputs are
     * copied with toArray, so the result is a snapshot that later changes to content do not
     * affect.
     */
    public static List toImmutableList(AbstractCollection content) {
        if (content.isEmpty()) {
            return Collections.emptyList();
        }
        if (content.size() == 1) {
            Object o = content instanceof List ? ((List<?>) content).get(0) : content.iterator().next();
            return Collections.singletonList(o);
        }
        return Collections.unmodifiableList(Arrays.asList(content.toArray()));
    }

    public final List createFactories(TypeNames typeNames, ExclusionFilter excluder) {
        ArrayList factories = new ArrayList<>();

        factories.add(BuiltInTypeAdapters.CLASS);

        // Style 1 reuses the shared factory; any other value gets a new ObjectPolicyAdapter built
        // from it.
        factories.add(
                dateStyleValue == 1 ? PlainObjectAdapter.FACTORY : new ObjectPolicyAdapter(dateStyleValue)
        );

        factories.add(constructorConstructor);

        // Copies and reverses the custom factories, so [A, B, C] is added as C, B, A; the field
        // itself keeps its order.
        if (!this.factories.isEmpty()) {
            ArrayList reversedFactories = new ArrayList<>(this.factories);
            Collections.reverse(reversedFactories);
            factories.addAll(reversedFactories);
        }

        if (!hierarchyFactories.isEmpty()) {
            ArrayList reversedFactories = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedFactories);
            factories.addAll(reversedFactories);
        }

        boolean sqlTypesSupported = SqlTypeAdapters.sqlAvailable;

        // A blank pattern such as "  " counts as unset, and no pattern date factories are added.
        boolean datePatternSet = dateFormatPattern != null && !dateFormatPattern.trim().isEmpty();

        if (datePatternSet) {
            SingleTypeFactory sqlTimestampAdapterFactory = null;
            SingleTypeFactory sqlDateAdapterFactory = null;

            SingleTypeFactory dateAdapterFactory = new SingleTypeFactory(
                    Date.class,
                    new PatternDateAdapter(DateAdapter.DATE_ADAPTER, dateFormatPattern),
                    (byte) 0
            );

            // Without SQL type support the two SQL factories stay null, and the matching check
            // below keeps them out of the list.
            if (sqlTypesSupported) {
                sqlTimestampAdapterFactory = new SingleTypeFactory(
                        SqlTypeAdapters.timestampAdapter.type,
                        new PatternDateAdapter(SqlTypeAdapters.timestampAdapter, dateFormatPattern),
                        (byte) 0
                );

                sqlDateAdapterFactory = new SingleTypeFactory(
                        SqlTypeAdapters.dateAdapter.type,
                        new PatternDateAdapter(SqlTypeAdapters.dateAdapter, dateFormatPattern),
                        (byte) 0
                );
            }

            factories.add(dateAdapterFactory);

            if (sqlTypesSupported) {
                factories.add(sqlTimestampAdapterFactory);
                factories.add(sqlDateAdapterFactory);
            }
        }

        factories.add(BuiltInTypeAdapters.STRING);

        factories.add(BuiltInTypeAdapters.BOOLEAN);
        factories.add(BuiltInTypeAdapters.BYTE);
        factories.add(BuiltInTypeAdapters.SHORT);
        factories.add(BuiltInTypeAdapters.INTEGER);
        LongAdapter longAdapter = BuiltInTypeAdapters.LONG;
        // Pairs each primitive with its boxed type so long and Long share one adapter; double and
        // float below work the same way.
        factories.add(new PrimitiveTypeAdapterFactory(long.class, Long.class, longAdapter));
        DecimalAdapter doubleAdapter = BuiltInTypeAdapters.DOUBLE;
        factories.add(new PrimitiveTypeAdapterFactory(double.class, Double.class, doubleAdapter));
        DecimalAdapter floatAdapter = BuiltInTypeAdapters.FLOAT;
        factories.add(new PrimitiveTypeAdapterFactory(float.class, Float.class, floatAdapter));
        // Strategy 2 uses the shared default factory; any other value gets a new
        // NumberPolicyFactory.
        factories.add(
                numberStrategyValue == 2
                        ? NumberPolicies.DEFAULT
                        : new NumberPolicyFactory(new NumberPolicies(numberStrategyValue), (byte) 0)
        );
        factories.add(BuiltInTypeAdapters.NUMBER);

        factories.add(BuiltInTypeAdapters.CHARACTER);

        // Fails with a NullPointerException here, before either atomic adapter is built on a null
        // long adapter.
        Objects.requireNonNull(longAdapter);
        // AtomicLong and AtomicLongArray both reuse the long adapter, through AdapterBuilder flags
        // 1 and 0.
        factories.add(
                new SingleTypeFactory(
                        AtomicLong.class,
                        new AdapterBuilder(longAdapter, (byte) 1).build(),
                        (byte) 0
                )
        );
        factories.add(
                new SingleTypeFactory(
                        AtomicLongArray.class,
                        new AdapterBuilder(longAdapter, (byte) 0).build(),
                        (byte) 0
                )
        );

        factories.add(BuiltInTypeAdapters.BIG_DECIMAL);
        factories.add(BuiltInTypeAdapters.BIG_INTEGER);

        factories.add(BuiltInTypeAdapters.STRING_BUILDER);
        factories.add(BuiltInTypeAdapters.STRING_BUFFER);
        factories.add(BuiltInTypeAdapters.URL);
        factories.add(BuiltInTypeAdapters.URI);
        factories.add(BuiltInTypeAdapters.UUID);
        factories.add(BuiltInTypeAdapters.CURRENCY);
        factories.add(BuiltInTypeAdapters.LOCALE);
        factories.add(BuiltInTypeAdapters.INET_ADDRESS);
        factories.add(BuiltInTypeAdapters.BIT_SET);
        factories.add(BuiltInTypeAdapters.ATOMIC_BOOLEAN);
        factories.add(BuiltInTypeAdapters.CALENDAR);

        factories.add(BuiltInTypeAdapters.TIMESTAMP);

        factories.add(PatternDateAdapter.FACTORY);

        factories.add(BuiltInTypeAdapters.JSON_ELEMENT);

        AdapterFactory jsonUtilsFactory = null;
        // If construction throws a ReflectiveOperationException or LinkageError, the factory stays
        // null and is left out. The created instance is discarded; only the static factory field
        // is used.
        try {
            // optional factory, skipped when it cannot be created
            JsonUtilsEntry.class.getDeclaredConstructor().newInstance();
            jsonUtilsFactory = JsonUtilsEntry.factory;
        } catch (ReflectiveOperationException | LinkageError e) {
        }
        if (jsonUtilsFactory != null) {
            factories.add(jsonUtilsFactory);
        }

        // Added whether or not sqlAvailable is set, unlike the pattern-based SQL factories above.
        factories.addAll(SqlTypeAdapters.adapters);

        factories.add(DefaultAdapterFactory.FACTORY);

        factories.add(BuiltInTypeAdapters.OBJECT);

        // Two model factories share the same type names and differ only in their flag byte.
        factories.add(new ModelAdapterFactory(typeNames, (byte) 0));
        factories.add(new ModelAdapterFactory(typeNames, (byte) 1));

        factories.add(excluder);

        factories.add(BuiltInTypeAdapters.ENUM);

        // The reflection factory comes last and receives a snapshot of pendingTypes taken at this
        // call.
        factories.add(
                new ReflectionAdapterFactory(
                        typeNames,
                        version,
                        constructorConstructor,
                        excluder,
                        toImmutableList(pendingTypes)
                )
        );

        // Trims the spare capacity, then wraps the list so callers cannot add, remove or reorder
        // factories.
        factories.trimToSize();

        return Collections.unmodifiableList(factories);
    }
}
