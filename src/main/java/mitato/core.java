package mitato;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class core
{
	public core() { }

	@Override
	public boolean equals(Object obj)
	{
		Object obj2;

		// If the -equals Var is unbound or holds nil, Object identity equality is used; otherwise
		// the function receives this and the other object and its result is cast to Boolean.
		obj2 = equalsVar.isBound() ? equalsVar.get() : null;
		return obj2 != null ? (Boolean) ((IFn) obj2).invoke(this, obj) : super.equals(obj);
	}

	@Override
	public String toString()
	{
		Object obj2;

		obj2 = toStringVar.isBound() ? toStringVar.get() : null;
		return obj2 != null ? (String) ((IFn) obj2).invoke(this) : super.toString();
	}

	@Override
	public int hashCode()
	{
		Object obj2;

		obj2 = hashCodeVar.isBound() ? hashCodeVar.get() : null;
		// Any Number result is accepted and truncated by intValue, e.g. a Long 4294967297 becomes
		// 1.
		return obj2 != null ? ((Number) ((IFn) obj2).invoke(this)).intValue() : super.hashCode();
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		Object obj2;

		obj2 = cloneVar.isBound() ? cloneVar.get() : null;
		return obj2 != null ? ((IFn) obj2).invoke(this) : super.clone();
	}

	public static void main(String[] args)
	{
		// An empty args array gives a null seq, so applyTo calls the function with no arguments.
		Object obj = mainVar.isBound() ? mainVar.get() : null;
		if(obj != null)
			((IFn) obj).applyTo(RT.seq(args));
		else
			throw new UnsupportedOperationException("sql-wrapper.core/-main not defined");
	}

	/**
	 * The Vars are created when the class initializes, so a binding made later is still seen by
	 * every method here.
	 */
	private static final Var mainVar = Var.internPrivate("sql-wrapper.core", "-main");
	private static final Var equalsVar = Var.internPrivate("sql-wrapper.core", "-equals");
	private static final Var toStringVar = Var.internPrivate("sql-wrapper.core", "-toString");
	private static final Var hashCodeVar = Var.internPrivate("sql-wrapper.core", "-hashCode");
	private static final Var cloneVar = Var.internPrivate("sql-wrapper.core", "-clone");

	// Runs after the Var fields above are initialized.
	static
	{
		try
		{
			Util.loadWithClass("/mitato/core", core.class);
		}
		catch(Throwable obj)
		{
			throw rethrow(obj);
		}
	}

	/**
	 * The unchecked cast lets any Throwable, checked or not, leave the static block unwrapped; the
	 * caller's throw is never reached.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T) throwable; }
}
