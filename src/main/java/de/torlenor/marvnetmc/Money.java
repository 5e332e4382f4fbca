/*
 * pay moves coins from one player to another. It checks the sender's permission, then reads the
 * sender's balance straight from their userdata YAML. The actual credit and debit go through
 * PlayerFile.
 */
package de.torlenor.marvnetmc;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Money {

	public void pay(Player sender, Player receiver, int money) {

     if (sender.hasPermission("torlenor.money.pay")) {
	File senderFile = new File(Start.userdata + sender.getUniqueId() + ".yml");
	YamlConfiguration senderCfg = YamlConfiguration.loadConfiguration(senderFile);
	
	

	// A missing file or key reads as 0, so such a sender can pay nothing.
	int senderMoney = senderCfg.getInt("money");

	     if (money <= 0) {
	     	sender.sendMessage(Start.plprefix + "§cDer Betrag muss groesser als 0 sein!");
	     } else if (money <= senderMoney) {
	     	PlayerFile.addMoney(receiver, money);
	     	receiver.sendMessage(Start.plprefix + "§aDu hast §2" + money + "§a von §2" + sender.getName() + "§a erhalten!");
	     	PlayerFile.removeMoney(sender, money);
	     	sender.sendMessage(Start.plprefix + "§aDu hast §2" + receiver.getName() + "§a die Summe §2" + money + "§a bezahlt!");
		 } else {
        sender.sendMessage(Start.plprefix + "§cDu hast nicht genuegend Geld, um es zu bezahlen!");
	     }


} else {

       sender.sendMessage(Start.plprefix + "§cDu darfst kein Geld ueberweisen!");
     }
	}

}
