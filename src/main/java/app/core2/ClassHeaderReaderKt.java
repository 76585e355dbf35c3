/*
 * Reads a class's declared annotations into a HeaderCollector and turns the result into a
 * ClassHeader, or null when the metadata is missing or unusable. Each recognized annotation gets a
 * visitor that fills the shared collector. The two known annotation names have fixed visitors, and
 * any other annotation can only set the header kind. After the walk, the collected version decides
 * whether the data is kept as readable or moved aside as incompatible.
 */
package app.core2;

import adapters.SwitchingVisitor;
import checks.Nulls;
import classes.ClassIds;
import handlers.CaseVisitor;
import headerdata.ClassHeaderData;
import headers.HeaderCollector;
import headers.HeaderKind;
import kindvisitors.KindVisitor;
import metadata.KnownNames;
import names.ClassId;
import names.QualifiedName;
import reflection.ClassHeader;
import shared.ClassMapping;
import versioning.ExtraDataDecoder;
import versioning.VersionSpec;
import visitors.AnnotationArgumentVisitor;

import java.lang.annotation.Annotation;

public abstract class ClassHeaderReaderKt {

    public static ClassHeader readClassHeader(Class cls) {
        Nulls.checkParameter("klass", cls);
        // Every field starts null or zero, so a field that no visitor sets stays empty and trips
        // the null checks after the loop.
        HeaderCollector collector = new HeaderCollector();
        collector.versionNumbers = null;
        collector.extraString = null;
        collector.flags = 0;
        collector.data = null;
        collector.strings = null;
        collector.incompatibleData = null;
        collector.kind = null;
        collector.extraData = null;
        Annotation[] declaredAnnotations = cls.getDeclaredAnnotations();
        Nulls.checkExpression("klass.declaredAnnotations", declaredAnnotations);
        for (Annotation annotation : declaredAnnotations) {
            Nulls.checkExpression("annotation", annotation);
            Class annotationType = ClassMapping.javaClass(ClassMapping.annotationClass(annotation));
            ClassId classId = ClassIds.of(annotationType);
            QualifiedName fqName = classId.toQualifiedName();
            AnnotationArgumentVisitor visitor = null;
            if (fqName.equals(KnownNames.PRIMARY_ANNOTATION)) {
                visitor = new SwitchingVisitor(6, collector);
            } else if (fqName.equals(KnownNames.SECONDARY_ANNOTATION)) {
                visitor = new CaseVisitor(9, collector);
            } else if (!HeaderCollector.skipKindLookup && collector.kind == null) {
                HeaderKind kind = (HeaderKind) HeaderCollector.kindsByClass.get(classId);
                if (kind != null) {
                    collector.kind = kind;
                    visitor = new KindVisitor(collector);
                }
            }
            if (visitor != null) {
                AnnotationWalker.visitAnnotation(visitor, annotation, annotationType);
            }
        }
        VersionSpec current = VersionSpec.CURRENT;
        // Without both a kind and version numbers there is nothing to build, so no header is
        // produced.
        if (collector.kind == null || collector.versionNumbers == null) {
            return null;
        }
        int[] numbers = collector.versionNumbers;
        // Bit 8 of the flags becomes the second version argument; for example, flags 9 gives true
        // and flags 1 gives false.
        VersionSpec version = new VersionSpec(numbers, (collector.flags & 8) != 0);
        if (!version.isCompatibleWith(current)) {
            // Incompatible metadata is kept aside instead of being read
            collector.incompatibleData = collector.data;
            collector.data = null;
        } else {
            HeaderKind kind = collector.kind;
            // These three kinds need readable data, so a compatible header of one of them with no
            // data yields null.
            if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART)
                    && collector.data == null) {
                return null;
            }
        }
        String[] extraData = collector.extraData;
        if (extraData != null) {
            ExtraDataDecoder.decode(extraData);
        }
        ClassHeaderData header = new ClassHeaderData(collector.kind, version, collector.data,
                collector.incompatibleData, collector.strings, collector.extraString, collector.flags);
        return new ClassHeader(cls, header);
    }
}
