// Mixin stand-in. Arguments: classes folder, refmap entry "name=srgNameDescriptor", mixins.
package org.spongepowered.asm.mixin;

import static org.objectweb.asm.Opcodes.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

public class Mixins {
	/**
	 * Unlike the Mixin library's Mixins class, which registers configurations for load-time
	 * weaving, this rewrites class files on disk, copying each mixin's fields and non-constructor
	 * methods over same-named ones in its target.
	 */
	public static void main(String[] args) throws Exception {
		String[] refmap = args[1].split("=");
		for (int i = 2; i < args.length; i++) {
			ClassNode source = read(args[0], args[i].replace('.', '/'));
			String name = ((List<Type>) get(source.invisibleAnnotations.get(0), "value")).get(0).getInternalName();
			ClassNode mixin = new ClassNode(), target = read(args[0], name);
			source.accept(new ClassRemapper(mixin, new SimpleRemapper(source.name, name)));
			target.fields.removeIf(old -> mixin.fields.stream().anyMatch(field -> field.name.equals(old.name)));
			target.fields.addAll(mixin.fields);
			mixin.methods.removeIf(method -> method.name.equals("<init>"));
			target.methods.removeIf(old -> mixin.methods.stream().anyMatch(method -> (method.name + method.desc).equals(old.name + old.desc)));
			target.methods.addAll(mixin.methods);
			for (MethodNode handler : mixin.methods) {
				AnnotationNode annotation = handler.invisibleAnnotations == null ? null : handler.invisibleAnnotations.get(0);
				if (annotation == null || annotation.values == null) continue;
				String method = (String) get(annotation, "method"), srg = method.equals(refmap[0]) ? refmap[1] : method;
				InsnList into = target.methods.stream().filter(m -> srg.equals(m.name + m.desc)).findFirst().get().instructions;
				Type[] types = Type.getArgumentTypes(handler.desc);
				boolean inject = annotation.desc.endsWith("Inject;");
				int index = inject ? 1 : (Integer) get(annotation, "index");
				for (AbstractInsnNode insn : into.toArray()) {
					// Handlers run regardless of At: Inject ones only at the method's start,
					// ModifyVariable ones before each return.
					if (inject ? insn != into.getFirst() : insn.getOpcode() < IRETURN || insn.getOpcode() > RETURN) continue;
					InsnList call = new InsnList();
					call.add(new VarInsnNode(ALOAD, 0));
					for (int arg = 0, local = index; arg < (inject ? types.length - 1 : 1); local += types[arg++].getSize())
						call.add(new VarInsnNode(types[arg].getOpcode(ILOAD), local));
					if (inject) {
						String callback = types[types.length - 1].getInternalName();
						call.add(new TypeInsnNode(NEW, callback));
						call.add(new InsnNode(DUP));
						call.add(new MethodInsnNode(INVOKESPECIAL, callback, "<init>", "()V"));
					}
					call.add(new MethodInsnNode(INVOKESPECIAL, name, handler.name, handler.desc));
					if (!inject) call.add(new VarInsnNode(types[0].getOpcode(ISTORE), index));
					into.insertBefore(insn, call);
				}
			}
			ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
			target.accept(writer);
			Files.write(Path.of(args[0], name + ".class"), writer.toByteArray());
		}
	}

	private static ClassNode read(String folder, String name) throws Exception {
		ClassNode node = new ClassNode();
		new ClassReader(Files.readAllBytes(Path.of(folder, name + ".class"))).accept(node, 0);
		return node;
	}

	private static Object get(AnnotationNode annotation, String key) {
		return annotation.values.get(annotation.values.indexOf(key) + 1);
	}
}
